package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 111;
    public static final int red = 160;
    public static final int userProfile = 236;
}
