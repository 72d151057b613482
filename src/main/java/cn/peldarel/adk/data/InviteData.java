/*
 * CommonData holding a list of users and a list of family chats; both lists start null.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.data.CommonData;

import java.util.LinkedList;

public class InviteData extends CommonData {

    public LinkedList<User> userList;
    public LinkedList<FamilyChatData> familyList;
}
