/*
 * Serializable count and list of groups with id, picture and name.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class UserGroupListData implements Serializable {

	public int groupNum;
	public LinkedList<Group> group = new LinkedList<Group>();

	/**
	 * As a non-static inner class, each Group holds its enclosing instance, which is serialized
	 * with it.
	 */
	public class Group implements Serializable {

		public long gId;
		public String picUrl;
		public String gName;
	}
}
