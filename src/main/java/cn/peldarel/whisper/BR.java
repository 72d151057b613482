package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 36;
    public static final int namePlate = 139;
    public static final int replyList = 170;
    public static final int self = 193;
    public static final int sysextConfig = 226;
    public static final int userProfile = 246;
    public static final int whisper = 266;
}
