package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 118;
    public static final int red = 169;
    public static final int userProfile = 246;
}
