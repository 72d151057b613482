package cn.peldarel.baobao.data;

import java.io.Serializable;
import java.util.LinkedList;

import cn.peldarel.adk.core.data.UserData;

/**
 * The users offered for a random phone call (the "users" object of the reply).
 */
public class UserListData implements Serializable {

    private static final long serialVersionUID = 1L;

    public LinkedList<UserData> users = new LinkedList<>();
}
