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
    public static final int j = 108;
    public static final int liked = 114;
    public static final int n = 138;
    public static final int o = 142;
    public static final int playStatus = 157;
    public static final int previewVisible = 162;
    public static final int songInfo = 215;
    public static final int state = 218;
    public static final int visible = 255;
    public static final int whisper = 266;
}
