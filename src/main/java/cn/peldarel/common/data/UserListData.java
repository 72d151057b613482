package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserList;

import java.io.Serializable;

/**
 * Serializable wrapper holding a single UserList.
 */
public class UserListData implements Serializable {
	public UserList userList;
}
