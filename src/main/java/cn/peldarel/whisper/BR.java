package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 34;
    public static final int namePlate = 134;
    public static final int replyList = 164;
    public static final int self = 187;
    public static final int sysextConfig = 219;
    public static final int userProfile = 239;
    public static final int whisper = 259;
}
