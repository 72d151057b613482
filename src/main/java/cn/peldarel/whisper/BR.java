package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 36;
    public static final int namePlate = 138;
    public static final int replyList = 169;
    public static final int self = 192;
    public static final int sysextConfig = 225;
    public static final int userProfile = 245;
    public static final int whisper = 265;
}
