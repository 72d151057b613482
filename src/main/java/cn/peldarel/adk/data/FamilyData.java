/*
 * Describes a family group: its name, id and notice, counts such as liveNum, memberNum and maxNum,
 * and a message list that has its own separate msgNum count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyData implements Serializable{
    public String fName;
    public long fId;
    public String position;
    public int liveNum;
    public int memberNum;
    public String notice;
    public String picUrl;
    public int fStatus;
    public int maxNum;
    public int msgNum;
    public ArrayList<FamilyMsgData> msg;
}
