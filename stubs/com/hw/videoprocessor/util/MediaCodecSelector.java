// Stand-in for hw.videoprocessor com.hw.videoprocessor.util.MediaCodecSelector: b() = the video MIME type to
// encode with (HEVC when this device has an HEVC encoder, else H.264), as a static call and through the
// shared instance a.
package com.hw.videoprocessor.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

public final class MediaCodecSelector {
    public static final Instance a = new Instance();

    private MediaCodecSelector() {
    }

    public static String b() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type)) {
                    return MediaFormat.MIMETYPE_VIDEO_HEVC;
                }
            }
        }
        return MediaFormat.MIMETYPE_VIDEO_AVC;
    }

    public static final class Instance {
        public String b() {
            return MediaCodecSelector.b();
        }
    }
}
