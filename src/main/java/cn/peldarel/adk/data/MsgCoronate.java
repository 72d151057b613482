/*
 * Carries two int flags, bolInit and bolCoronate.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MsgCoronate implements Serializable {
    public int bolInit;
    public int bolCoronate;
}
