package cn.peldarel.baobao.chat;

public class BR {
    public static final int _all = 0;
    public static final int chat = 22;
    public static final int chatData = 23;
    public static final int data = 36;
    public static final int exUser = 51;
    public static final int familyChatData = 55;
    public static final int familyProfile = 56;
    public static final int groupChatData = 79;
    public static final int item = 105;
    public static final int listData = 115;
    public static final int msg = 134;
    public static final int sayHello = 182;
    public static final int syncData = 221;
    public static final int syncextData = 223;
    public static final int sysextConfig = 225;
    public static final int tab = 228;
    public static final int text = 233;
    public static final int user = 242;
    public static final int userProfile = 245;
    public static final int werewolfProfile = 260;
}
