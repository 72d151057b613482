package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 34;
    public static final int namePlate = 134;
    public static final int replyList = 165;
    public static final int self = 188;
    public static final int sysextConfig = 220;
    public static final int userProfile = 240;
    public static final int whisper = 260;
}
