package cn.peldarel.tiaoyin.video;

public class BR {
    public static final int _all = 0;
    public static final int a = 4;
    public static final int b = 9;
    public static final int c = 18;
    public static final int d = 33;
    public static final int data = 34;
    public static final int desc = 36;
    public static final int e = 43;
    public static final int j = 104;
    public static final int liked = 110;
    public static final int n = 134;
    public static final int o = 138;
    public static final int playStatus = 153;
    public static final int previewVisible = 158;
    public static final int songInfo = 211;
    public static final int state = 214;
    public static final int visible = 251;
    public static final int whisper = 262;
}
