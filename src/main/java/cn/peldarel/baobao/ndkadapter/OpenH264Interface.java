package cn.peldarel.baobao.ndkadapter;

/**
 * Native OpenH264 encoder bindings: init sets up the encoder with size, bitrate, frame rate and
 * thread count, encode takes one frame, release frees the encoder.
 */
public class OpenH264Interface {
    public static native int init(int width, int height, int bitrate, int fps, int cpuThreadCount);

    public static native int encode(byte[] frame);

    public static native void release();
}
