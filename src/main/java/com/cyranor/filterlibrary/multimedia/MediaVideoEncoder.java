package com.cyranor.filterlibrary.multimedia;

/**
 * The video encoder settings the recorder uses: v the MIME type to encode with, w the bitrate.
 */
public class MediaVideoEncoder {
    public static String v = "video/avc";
    public static int w = 2_000_000;
}
