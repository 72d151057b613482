package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int b = 9;
    public static final int c = 18;
    public static final int d = 33;
    public static final int e = 43;
    public static final int j = 104;
    public static final int n = 133;
    public static final int o = 137;
    public static final int playStatus = 152;
    public static final int previewVisible = 157;
    public static final int visible = 249;
    public static final int whisper = 260;
}
