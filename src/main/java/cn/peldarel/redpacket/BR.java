package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 117;
    public static final int red = 168;
    public static final int userProfile = 245;
}
