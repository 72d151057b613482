package cn.peldarel.baobao.chat;

public class BR {
    public static final int _all = 0;
    public static final int chat = 20;
    public static final int chatData = 21;
    public static final int data = 34;
    public static final int exUser = 49;
    public static final int familyChatData = 53;
    public static final int familyProfile = 54;
    public static final int groupChatData = 77;
    public static final int item = 102;
    public static final int sayHello = 176;
    public static final int syncData = 214;
    public static final int syncextData = 216;
    public static final int sysextConfig = 218;
    public static final int tab = 221;
    public static final int user = 235;
    public static final int userProfile = 238;
    public static final int werewolfProfile = 253;
    public static final int listData = 266;
    public static final int msg = 129;
    public static final int text = 226;
}
