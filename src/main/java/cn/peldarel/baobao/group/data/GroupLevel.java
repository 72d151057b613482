/*
 * Serializable set of GroupData entries under one level label, with a hint text and a group count.
 */
package cn.peldarel.baobao.group.data;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupLevel implements Serializable{

	public String level;
	public String levelHint;
	public int groupNum;
	public LinkedList<GroupData> group;
	
}
