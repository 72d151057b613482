package cn.peldarel.baobao.chat;

public class BR {
    public static final int _all = 0;
    public static final int chat = 22;
    public static final int chatData = 23;
    public static final int data = 36;
    public static final int exUser = 51;
    public static final int familyChatData = 55;
    public static final int familyProfile = 56;
    public static final int groupChatData = 80;
    public static final int item = 106;
    public static final int listData = 116;
    public static final int msg = 135;
    public static final int sayHello = 183;
    public static final int syncData = 222;
    public static final int syncextData = 224;
    public static final int sysextConfig = 226;
    public static final int tab = 229;
    public static final int text = 234;
    public static final int user = 243;
    public static final int userProfile = 246;
    public static final int werewolfProfile = 261;
    public static final int desc = 39;
    public static final int visibility = 254;
}
