package cn.peldarel.baobao.chat;

public class BR {
    public static final int _all = 0;
    public static final int chat = 20;
    public static final int chatData = 21;
    public static final int data = 34;
    public static final int exUser = 48;
    public static final int familyChatData = 52;
    public static final int familyProfile = 53;
    public static final int groupChatData = 76;
    public static final int sayHello = 174;
    public static final int syncData = 212;
    public static final int syncextData = 214;
    public static final int sysextConfig = 216;
    public static final int tab = 219;
    public static final int user = 233;
    public static final int userProfile = 236;
    public static final int werewolfProfile = 251;
}
