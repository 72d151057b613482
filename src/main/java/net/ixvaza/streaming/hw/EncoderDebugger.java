package net.ixvaza.streaming.hw;

import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Finds the H.264 encoder to use for a frame size: the first hardware encoder of the device that
 * takes a YUV 4:2:0 input and supports the size, else the first software one. debug() runs the search,
 * getEncoderName() gives the encoder's name (the caller keeps it in its preferences). Whether the chosen encoder
 * really encodes is found out when the encoder starts; no test encode is made here.
 */
public class EncoderDebugger {
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;

    private final int width;
    private final int height;
    private String encoderName;

    private EncoderDebugger(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Searches for the encoder for width x height; throws if the device has none. */
    public static synchronized EncoderDebugger debug(SharedPreferences prefs, int width, int height) {
        EncoderDebugger debugger = new EncoderDebugger(width, height);
        debugger.debug();
        return debugger;
    }

    /** The name of the encoder found. */
    public String getEncoderName() {
        return encoderName;
    }

    private void debug() {
        MediaCodecInfo software = null;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || !supportsType(info)) {
                continue;
            }
            if (!takesYuv420(info) || !supportsSize(info)) {
                continue;
            }
            if (isSoftware(info)) {
                if (software == null) {
                    software = info;
                }
                continue;
            }
            encoderName = info.getName();
            break;
        }
        if (encoderName == null && software != null) {
            encoderName = software.getName();
        }
        if (encoderName == null) {
            throw new RuntimeException("No usable H.264 encoder was found for " + width + "x" + height);
        }
    }

    private static boolean supportsType(MediaCodecInfo info) {
        for (String type : info.getSupportedTypes()) {
            if (MIME_TYPE.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    private static boolean takesYuv420(MediaCodecInfo info) {
        for (int format : info.getCapabilitiesForType(MIME_TYPE).colorFormats) {
            switch (format) {
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    private boolean supportsSize(MediaCodecInfo info) {
        MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(MIME_TYPE).getVideoCapabilities();
        return video == null || video.isSizeSupported(width, height);
    }

    private static boolean isSoftware(MediaCodecInfo info) {
        String name = info.getName();
        return name.startsWith("OMX.google.") || name.startsWith("c2.android.");
    }
}
