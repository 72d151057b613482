package cn.zenbedex.android.bugly.util;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a string as Base64 text (one line) of its UTF-8 bytes.
 */
public class StringEncoder {
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return new String(Base64Encoder.encode(value.getBytes(StandardCharsets.UTF_8), false), StandardCharsets.US_ASCII);
    }
}
