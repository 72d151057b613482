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
    public static final int sayHello = 177;
    public static final int syncData = 215;
    public static final int syncextData = 217;
    public static final int sysextConfig = 219;
    public static final int tab = 222;
    public static final int text = 227;
    public static final int user = 236;
    public static final int userProfile = 239;
    public static final int werewolfProfile = 254;
}
