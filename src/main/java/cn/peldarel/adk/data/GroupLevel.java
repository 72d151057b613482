/*
 * Serializable set of GroupChatData under one level label, with a hint and a count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupLevel implements Serializable {
	
    public LinkedList<GroupChatData> group;
    public String level;
    public String levelHint;
    public int groupNum;
}
