package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 34;
    public static final int namePlate = 132;
    public static final int replyList = 161;
    public static final int self = 184;
    public static final int sysextConfig = 216;
    public static final int userProfile = 236;
    public static final int whisper = 256;
}
