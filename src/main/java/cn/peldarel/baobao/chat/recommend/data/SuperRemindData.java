/*
 * Holds a list of user profiles and an int flag, which SuperRemindResMsg fills from response JSON.
 */
package cn.peldarel.baobao.chat.recommend.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class SuperRemindData implements Serializable{
    public LinkedList<UserProfileData> userList;
    public int hasCreateChat;
}
