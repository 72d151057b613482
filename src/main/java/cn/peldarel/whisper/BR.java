package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 35;
    public static final int namePlate = 136;
    public static final int replyList = 167;
    public static final int self = 190;
    public static final int sysextConfig = 223;
    public static final int userProfile = 243;
    public static final int whisper = 263;
}
