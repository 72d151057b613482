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
    public static final int listData = 111;
    public static final int msg = 130;
    public static final int sayHello = 178;
    public static final int syncData = 216;
    public static final int syncextData = 218;
    public static final int sysextConfig = 220;
    public static final int tab = 223;
    public static final int text = 228;
    public static final int user = 237;
    public static final int userProfile = 240;
    public static final int werewolfProfile = 255;
}
