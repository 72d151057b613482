package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 112;
    public static final int red = 162;
    public static final int userProfile = 238;
}
