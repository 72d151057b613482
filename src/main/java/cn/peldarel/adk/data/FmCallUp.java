/*
 * Describes one red-envelope offer: its id and texts, three int permission flags, the owning
 * family's id and name, and the cost, amount and maturity numbers.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class FmCallUp implements Serializable{
    public int redId;
    public String textTitle;
    public String textBtn;
    public int canUse;
    public int canSee;
    public int canPick;
    public long fId;
    public String fName;
    public int costCoinNum;//开一个红包需要订金
    public int redAmount;//可送出多少红包
    public int matureTime;//红包成熟时间
}
