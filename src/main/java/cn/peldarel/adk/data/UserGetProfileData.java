/*
 * Profile data extending CommonData with a user, a room and a group list.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.data.CommonData;

public class UserGetProfileData extends CommonData{
	public UserProfileData user;
	public RoomData zroom;
	public UserGroupListData userGroupList;
}
