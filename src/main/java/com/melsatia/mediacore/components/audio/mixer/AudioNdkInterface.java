/*
 * Declares static native methods named for PCM conversion and two-track mixing, backed by the
 * audio_interface library that the static initializer loads when the class is first initialized.
 */
package com.melsatia.mediacore.components.audio.mixer;

public class AudioNdkInterface {

    public native static int pcm_convert(byte[] in, int inAdd, int inLen, int outRate, byte[] out,
                                         int outAdd, int outLen);
    public native static int pcm_convert1(byte[] in, int inAdd, int inLen, int outRate, byte[] out,
                                         int outAdd, int outLen);
    public native static int mix(byte[] track1, int track1Start, int track1Len, byte[] track2, int trakc2Start);

    static {
        // If the library cannot be loaded, this throws during class initialization, and every
        // later use of the class fails.
        System.loadLibrary("audio_interface");
    }

}
