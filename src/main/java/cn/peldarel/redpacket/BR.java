package cn.peldarel.redpacket;

public class BR {
    public static final int _all = 0;
    public static final int liveMsg = 113;
    public static final int red = 164;
    public static final int userProfile = 240;
}
