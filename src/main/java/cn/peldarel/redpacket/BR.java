package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int red = 12;
    public static final int liveMsg = 14;
    public static final int userProfile = 15;
}
