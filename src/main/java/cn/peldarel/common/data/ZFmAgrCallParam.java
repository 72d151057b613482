/*
 * Serializable holder of four public fields: one long, one int and two strings.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class ZFmAgrCallParam implements Serializable {
    public long agrId;
    public int agrUId;
    public String agrCnlKey;
    public String agrRecKey;
}
