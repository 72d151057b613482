package cn.peldarel.baobao.chat;

public class BR {
    public static final int _all = 0;
    public static final int chat = 5;
    public static final int data = 10;
    public static final int sayHello = 31;
    public static final int user = 44;
    public static final int chatData = 47;
    public static final int exUser = 48;
    public static final int familyChatData = 49;
    public static final int familyProfile = 50;
    public static final int groupChatData = 51;
    public static final int syncData = 52;
    public static final int syncextData = 53;
    public static final int sysextConfig = 54;
    public static final int tab = 55;
    public static final int userProfile = 56;
    public static final int werewolfProfile = 57;
}
