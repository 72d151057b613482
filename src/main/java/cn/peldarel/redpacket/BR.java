package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 115;
    public static final int red = 166;
    public static final int userProfile = 243;
}
