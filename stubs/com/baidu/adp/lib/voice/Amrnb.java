// Stand-in for the AMR-NB codec com.baidu.adp.lib.voice.Amrnb (a JNI library). The native codec is absent
// on this host: the encoder produces no frame bytes (0) and the decoder gives silence.
package com.baidu.adp.lib.voice;

import java.util.Arrays;

public class Amrnb {
    public void encoderInit() {
    }

    public int encoderEncode(int mode, short[] pcm, byte[] out) {
        return 0;
    }

    public void encoderDeinit() {
    }

    public void decoderInit() {
    }

    public void decoderDecode(byte[] frame, short[] pcm) {
        Arrays.fill(pcm, (short) 0);
    }

    public void decoderDeinit() {
    }
}
