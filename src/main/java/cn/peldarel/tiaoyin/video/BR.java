package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int b = 9;
    public static final int c = 18;
    public static final int d = 34;
    public static final int data = 35;
    public static final int desc = 37;
    public static final int e = 44;
    public static final int j = 105;
    public static final int liked = 111;
    public static final int n = 135;
    public static final int o = 139;
    public static final int playStatus = 154;
    public static final int previewVisible = 159;
    public static final int songInfo = 212;
    public static final int state = 215;
    public static final int visible = 252;
    public static final int whisper = 263;
}
