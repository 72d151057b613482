/*
 * Maps each name here to a fixed integer id, one constant per name, in alphabetical order; code
 * refers to the field rather than the number, so the ids are read as opaque keys and only their
 * distinctness matters.
 */
package cn.peldarel.baobao.chat;

public class BR {
    /**
     * In data binding, id 0 means every property changed at once, which is why it sits apart from
     * the named ids.
     */
    public static final int _all = 0;
    public static final int chat = 22;
    public static final int chatData = 23;
    public static final int data = 36;
    public static final int desc = 39;
    public static final int exUser = 51;
    public static final int familyChatData = 55;
    public static final int familyProfile = 56;
    public static final int groupChatData = 80;
    public static final int item = 107;
    public static final int listData = 117;
    public static final int msg = 136;
    public static final int sayHello = 184;
    public static final int syncData = 223;
    public static final int syncextData = 225;
    public static final int sysextConfig = 227;
    public static final int tab = 230;
    public static final int text = 235;
    public static final int user = 244;
    public static final int userProfile = 247;
    public static final int visibility = 255;
    public static final int werewolfProfile = 262;
}
