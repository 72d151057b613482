/*
 * Integer ids for the bindable properties and variables of this module's layouts; setVariable
 * compares against them and notifyPropertyChanged sends them. _all, zero, stands for every
 * property at once.
 */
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
    public static final int j = 109;
    public static final int liked = 115;
    public static final int n = 139;
    public static final int o = 143;
    public static final int playStatus = 158;
    public static final int previewVisible = 163;
    public static final int songInfo = 216;
    public static final int state = 219;
    public static final int visible = 256;
    public static final int whisper = 267;
}
