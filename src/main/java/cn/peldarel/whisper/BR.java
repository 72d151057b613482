package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 5;
    public static final int self = 23;
    public static final int whisper = 33;
    public static final int namePlate = 34;
    public static final int replyList = 35;
    public static final int sysextConfig = 36;
    public static final int userProfile = 37;
}
