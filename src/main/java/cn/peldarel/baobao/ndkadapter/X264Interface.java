/*
 * Static native entry points for setting up an x264 encoder and encoding frames.
 */
package cn.peldarel.baobao.ndkadapter;

public class X264Interface {
    public static native int encode(byte[] input, byte[] output);

    public static native int init(int width, int height, int frameRate, int bitRate, int gop);
}
