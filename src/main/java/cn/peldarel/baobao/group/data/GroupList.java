/*
 * Serializable list of GroupData with a separate groupNum count.
 */
package cn.peldarel.baobao.group.data;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupList implements Serializable{

	public LinkedList<GroupData> group;
	public int groupNum;
	
}
