/*
 * Groups a MallList with two int flags and a label string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class GoldData implements Serializable{
    public MallList goldList;
    public int isAllowedSign;
    public int isBan;
    public String signLabel;
}
