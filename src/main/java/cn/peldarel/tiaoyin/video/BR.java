package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int b = 9;
    public static final int c = 18;
    public static final int d = 34;
    public static final int e = 44;
    public static final int j = 105;
    public static final int n = 134;
    public static final int o = 138;
    public static final int playStatus = 153;
    public static final int previewVisible = 158;
    public static final int visible = 250;
    public static final int whisper = 261;
}
