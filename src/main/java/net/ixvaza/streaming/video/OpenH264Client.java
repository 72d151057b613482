/*
 * Forwards each call to the native OpenH264Interface encoder and returns its result unchanged.
 */
package net.ixvaza.streaming.video;

import cn.peldarel.baobao.ndkadapter.OpenH264Interface;

public class OpenH264Client {
    /**
     * Passes the arguments through without range checks and returns the native init status as-is.
     */
    public int initEncoder(int width, int height, int bitrate, int fps, int cpuThreadCount) {
        return OpenH264Interface.init(width, height, bitrate, fps, cpuThreadCount);
    }

    public int encodeFrame(byte[] frame) {
        return OpenH264Interface.encode(frame);
    }

    public void release() {
        OpenH264Interface.release();
    }

    public static int profile = 2;
}
