/*
 * Static audio output for the native engine: audioInit builds and starts one shared streaming
 * AudioTrack sized from the requested frame count and the platform minimum, and the two write
 * methods push PCM into it, blocking until every sample is accepted. Once the track exists, later
 * audioInit calls reuse it and only log its real settings. Writes before a successful audioInit,
 * or after a failed one cleared the track, are dropped.
 */
package org.libsdl.app;

import android.media.AudioTrack;
import android.util.Log;

public class GameAudioHandler {
    /**
     * Shared by all calls; null until audioInit succeeds, and reset to null if the track fails to
     * initialize.
     */
    protected static AudioTrack mAudioTrack;
    private static final String TAG = "GameAudioHandler";

    public static void audioQuit() {
    }

    public static int audioInit(int sampleRate, boolean is16Bit, boolean isStereo, int desiredFrames) {
        int channelConfig;
        int audioFormat;
        int numChunks;
        // The channel and format codes picked here go to both getMinBufferSize and the AudioTrack
        // constructor, so they must agree with numBytesPerFrame below.
        if (isStereo) {
            channelConfig = 3;
        } else {
            channelConfig = 2;
        }
        if (is16Bit) {
            audioFormat = 2;
        } else {
            audioFormat = 3;
        }
        // Bytes per frame are 1, 2 or 4; for example 16-bit stereo gives 2 * 2 = 4.
        int numBytesPerFrame = (is16Bit ? 2 : 1) * (isStereo ? 2 : 1);
        String str = "SDL audio: wanted ";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(isStereo ? "stereo" : "mono");
        stringBuilder.append(" ");
        stringBuilder.append(is16Bit ? "16-bit" : "8-bit");
        stringBuilder.append(" ");
        stringBuilder.append(((float) sampleRate) / 1000.0f);
        stringBuilder.append("kHz, ");
        stringBuilder.append(desiredFrames);
        stringBuilder.append(" frames buffer");
        Log.v(TAG, stringBuilder.toString());
        // Rounds the minimum byte size up to whole frames, then keeps the larger of that and
        // desiredFrames. Example: 16-bit stereo with a 3530-byte minimum gives (3530 + 3) / 4 =
        // 883 frames; with desiredFrames 1024 the result is 1024, so the track gets 4096 bytes.
        numChunks = Math.max(desiredFrames, (AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat) + (numBytesPerFrame - 1)) / numBytesPerFrame);
        // An existing track is kept as it is, and the new rate, format and size are ignored.
        if (mAudioTrack == null) {
            mAudioTrack = new AudioTrack(3, sampleRate, channelConfig, audioFormat, numChunks * numBytesPerFrame, 1);
            // Any state other than 1 counts as a failed setup: the track is released and cleared
            // so a later call can retry, and -1 goes back to the caller.
            if (mAudioTrack.getState() != 1) {
                Log.e(TAG, "Failed during initialization of Audio Track");
                mAudioTrack.release();
                mAudioTrack = null;
                return -1;
            }
            mAudioTrack.play();
        }
        // Logs what the track really uses, which can differ from the request when an older track
        // was reused.
        stringBuilder = new StringBuilder();
        stringBuilder.append("SDL audio: got ");
        stringBuilder.append(mAudioTrack.getChannelCount() >= 2 ? "stereo" : "mono");
        stringBuilder.append(" ");
        stringBuilder.append(mAudioTrack.getAudioFormat() != 2 ? "8-bit" : "16-bit");
        stringBuilder.append(" ");
        stringBuilder.append(((float) mAudioTrack.getSampleRate()) / 1000.0f);
        stringBuilder.append("kHz, ");
        stringBuilder.append(numChunks);
        stringBuilder.append(" frames buffer");
        Log.v(TAG, stringBuilder.toString());
        return 0;
    }

    public static void audioWriteShortBuffer(short[] buffer) {
        if (mAudioTrack != null) {
            int i = 0;
            // write may take only part of the array, so i tracks the first sample not yet written.
            while (i < buffer.length) {
                int result = mAudioTrack.write(buffer, i, buffer.length - i);
                if (result > 0) {
                    i += result;
                } else if (result == 0) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                } else {
                    // A negative result is an error, and the samples still left are dropped.
                    Log.w(TAG, "SDL audio: error return from write(short)");
                    return;
                }
            }
        }
    }

    public static void audioWriteByteBuffer(byte[] buffer) {
        if (mAudioTrack != null) {
            int i = 0;
            // Same loop as the short variant, counting bytes instead of samples.
            while (i < buffer.length) {
                int result = mAudioTrack.write(buffer, i, buffer.length - i);
                if (result > 0) {
                    i += result;
                } else if (result == 0) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                } else {
                    Log.w(TAG, "SDL audio: error return from write(byte)");
                    return;
                }
            }
        }
    }
}
