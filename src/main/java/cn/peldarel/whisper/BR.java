package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 35;
    public static final int namePlate = 135;
    public static final int replyList = 166;
    public static final int self = 189;
    public static final int sysextConfig = 221;
    public static final int userProfile = 241;
    public static final int whisper = 261;
}
