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
    public static final int listData = 112;
    public static final int msg = 131;
    public static final int sayHello = 179;
    public static final int syncData = 218;
    public static final int syncextData = 220;
    public static final int sysextConfig = 222;
    public static final int tab = 225;
    public static final int text = 230;
    public static final int user = 239;
    public static final int userProfile = 242;
    public static final int werewolfProfile = 257;
}
