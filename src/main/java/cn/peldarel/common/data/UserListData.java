package cn.peldarel.common.data;

import cn.peldarel.devlib.data.CommonData;

import java.io.Serializable;

/**
 * Serializable wrapper holding a single UserList (the game's list, rows carrying userWerewolf).
 */
public class UserListData extends CommonData implements Serializable {
	public UserList userList;

	public UserList getUserList() {
		return userList;
	}
}
