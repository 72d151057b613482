package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 34;
    public static final int namePlate = 135;
    public static final int replyList = 166;
    public static final int self = 189;
    public static final int sysextConfig = 222;
    public static final int userProfile = 242;
    public static final int whisper = 262;
}
