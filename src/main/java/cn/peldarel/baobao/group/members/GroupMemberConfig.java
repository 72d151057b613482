/*
 * Tab indexes for the group members screen: the members tab is 0 and the applications tab is 1.
 */
package cn.peldarel.baobao.group.members;

public class GroupMemberConfig {
	public static final int TAB_GROUP_MEMBER=0;
	public static final int TAB_GROUP_APPLY = 1;
}
