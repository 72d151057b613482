// Stand-in for hw.videoprocessor com.hw.videoprocessor.VideoProcessor (re-encodes / trims / mixes video with
// MediaCodec). This host has no hardware video codec: the processing calls check their input and then
// throw an IOException saying so; the builder keeps its settings. Two builder setters keep the shrunk names the
// callers use: s audio sample rate, r audio channels. mixAudioTrack(...) mixes an audio track into a video.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class VideoProcessor {
    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static void mixAudioTrack(Context context, String videoPath, String audioPath, String outPath, int startTimeMs,
                                     int endTimeMs, int videoVolume, int aacVolume, float fadeInSec, float fadeOutSec) throws Exception {
        checkInput(videoPath);
        checkInput(audioPath);
        throw new IOException("no hardware audio/video codec on this device");
    }

    private static void checkInput(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("input not found: " + path);
        }
    }

    public static final class Processor {
        private String input;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer bitrate;
        private Integer frameRate;
        private Integer iFrameInterval;
        private Integer sampleRate;
        private Integer channelCount;
        private Integer startTimeMs;
        private Integer endTimeMs;

        Processor(Context context) {
        }

        public Processor input(String input) { this.input = input; return this; }
        public Processor output(String output) { this.output = output; return this; }
        public Processor outWidth(int width) { this.outWidth = width; return this; }
        public Processor outHeight(int height) { this.outHeight = height; return this; }
        public Processor bitrate(int bitrate) { this.bitrate = bitrate; return this; }
        public Processor frameRate(int frameRate) { this.frameRate = frameRate; return this; }
        public Processor iFrameInterval(int iFrameInterval) { this.iFrameInterval = iFrameInterval; return this; }
        public Processor s(int sampleRate) { this.sampleRate = sampleRate; return this; }
        public Processor r(int channelCount) { this.channelCount = channelCount; return this; }
        public Processor startTimeMs(int startTimeMs) { this.startTimeMs = startTimeMs; return this; }
        public Processor endTimeMs(int endTimeMs) { this.endTimeMs = endTimeMs; return this; }

        public void process() throws Exception {
            checkInput(input);
            if (output == null) {
                throw new IllegalArgumentException("no output path");
            }
            throw new IOException("no hardware video codec on this device");
        }
    }
}
