// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.video.config.RecordConfig (recording settings; g = a new one).
// Names as callers use them: d camera/audio source, w output format, r video encoder, j audio
// encoder, b audio sample rate, p video bitrate, l folder, t file-name generator.
package com.webank.mbank.wecamera.video.config;

public class RecordConfig {
    private int audioSource;
    private int outputFormat;
    private int videoEncoder;
    private int audioEncoder;
    private int audioSampleRate;
    private int videoBitrate;
    private String folder;
    private VideoNameGenerator nameGenerator;

    public static RecordConfig g() {
        return new RecordConfig();
    }

    public RecordConfig d(int audioSource) { this.audioSource = audioSource; return this; }
    public RecordConfig w(int outputFormat) { this.outputFormat = outputFormat; return this; }
    public RecordConfig r(int videoEncoder) { this.videoEncoder = videoEncoder; return this; }
    public RecordConfig j(int audioEncoder) { this.audioEncoder = audioEncoder; return this; }
    public RecordConfig b(int sampleRate) { this.audioSampleRate = sampleRate; return this; }
    public RecordConfig p(int bitrate) { this.videoBitrate = bitrate; return this; }
    public RecordConfig l(String folder) { this.folder = folder; return this; }
    public RecordConfig t(VideoNameGenerator generator) { this.nameGenerator = generator; return this; }

    /** The file the recording goes to. */
    public String outputPath() {
        String name = nameGenerator != null ? nameGenerator.a(this) : "VID_" + System.currentTimeMillis() + ".mp4";
        return folder == null ? name : folder + java.io.File.separator + name;
    }
}
