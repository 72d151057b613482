/*
 * Wraps the static X264Interface calls in an instance: init forwards frame size, bitrate, fps and
 * crc, encodeFrame forwards the input and output buffers, and both return the native result
 * unchanged.
 */
package net.ixvaza.streaming.video;

import cn.peldarel.baobao.ndkadapter.X264Interface;

public class X264Client {

    public X264Client() {
    }

    public int init(int width, int height, int bitrate, int fps, int crc) {
        return X264Interface.init(width, height, bitrate, fps, crc);
    }

    public int encodeFrame(byte[] input, byte[] output) {
        return X264Interface.encode(input, output);
    }

}
