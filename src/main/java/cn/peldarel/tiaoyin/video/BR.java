package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int playStatus = 28;
    public static final int whisper = 51;
    public static final int a = 52;
    public static final int b = 53;
    public static final int c = 54;
    public static final int d = 55;
    public static final int e = 56;
    public static final int j = 57;
    public static final int n = 58;
    public static final int o = 59;
    public static final int previewVisible = 60;
    public static final int visible = 61;
}
