package com.cyranor.filterlibrary.multimedia;

/**
 * The video encoder settings the recorder uses: mimeType the MIME type to encode with, bitRate the bitrate.
 */
public class MediaVideoEncoder {
    public static String mimeType = "video/avc";
    public static int bitRate = 2_000_000;
}
