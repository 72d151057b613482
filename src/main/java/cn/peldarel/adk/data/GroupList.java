/*
 * Serializable list of GroupChatData with a separate count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupList implements Serializable{
	public LinkedList<GroupChatData> group;
	public int groupNum;
}
