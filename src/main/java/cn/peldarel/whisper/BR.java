package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 34;
    public static final int namePlate = 133;
    public static final int replyList = 163;
    public static final int self = 186;
    public static final int sysextConfig = 218;
    public static final int userProfile = 238;
    public static final int whisper = 258;
}
