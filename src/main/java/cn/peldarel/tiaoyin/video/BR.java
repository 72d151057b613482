package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int b = 9;
    public static final int c = 18;
    public static final int d = 33;
    public static final int e = 43;
    public static final int j = 103;
    public static final int n = 131;
    public static final int o = 135;
    public static final int playStatus = 149;
    public static final int previewVisible = 153;
    public static final int visible = 245;
    public static final int whisper = 256;
}
