package com.ta.utdid2.android.utils;

/**
 * Integer to byte conversions.
 */
public class IntUtils {
    /** The four bytes of i, most significant first. */
    public static byte[] getBytes(int i) {
        return new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i};
    }
}
