package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int b = 9;
    public static final int c = 19;
    public static final int d = 35;
    public static final int data = 36;
    public static final int desc = 39;
    public static final int e = 45;
    public static final int j = 107;
    public static final int liked = 113;
    public static final int n = 137;
    public static final int o = 141;
    public static final int playStatus = 156;
    public static final int previewVisible = 161;
    public static final int songInfo = 214;
    public static final int state = 217;
    public static final int visible = 254;
    public static final int whisper = 265;
}
