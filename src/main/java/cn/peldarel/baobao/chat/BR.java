package cn.peldarel.baobao.chat;

public class BR {
    public static final int _all = 0;
    public static final int chat = 21;
    public static final int chatData = 22;
    public static final int data = 35;
    public static final int exUser = 50;
    public static final int familyChatData = 54;
    public static final int familyProfile = 55;
    public static final int groupChatData = 78;
    public static final int item = 103;
    public static final int listData = 113;
    public static final int msg = 132;
    public static final int sayHello = 180;
    public static final int syncData = 219;
    public static final int syncextData = 221;
    public static final int sysextConfig = 223;
    public static final int tab = 226;
    public static final int text = 231;
    public static final int user = 240;
    public static final int userProfile = 243;
    public static final int werewolfProfile = 258;
}
