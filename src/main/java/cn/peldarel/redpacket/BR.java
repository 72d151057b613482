package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 114;
    public static final int red = 165;
    public static final int userProfile = 242;
}
