/*
 * Serializable cash log entry with its type, its time as text and its amount as an integer.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class CashLog implements Serializable {
    public String type;
    public String time;
    public int cashNum;

}
