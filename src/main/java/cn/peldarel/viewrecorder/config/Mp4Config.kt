package cn.peldarel.viewrecorder.config

/**
 * Settings of the H.264 video track a recording writes into its MP4 file.
 */
class Mp4Config {
    var videoMimeType: String = "video/avc"
    var videoBitrate: Int = 3000000
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var videoFrameRate: Int = 24

    /**
     * Seconds between key frames.
     */
    var videoIFrameInterval: Int = 2
}
