/*
 * A raw HashMap filled at construction with ten key/value pairs, each key and each value produced
 * by the private decode helper from a string and an integer seed. The SdkCore argument is not
 * stored.
 */
package cn.zenbedex.android.nativeloader;

import java.util.HashMap;

final class EncodedStringMap extends HashMap {
    EncodedStringMap(SdkCore core) {
        super();
        put(decode("", 106), decode("", 60));
        put(decode("", 37), decode("", 53));
        put(decode("", 88), decode("", 111));
        put(decode("", 8), decode("", 6));
        put(decode("", 118), decode("", 8));
        put(decode("", 95), decode("", 42));
        put(decode("", 100), decode("", 78));
        put(decode("", 69), decode("", 58));
        put(decode("", 15), decode("", 41));
        put(decode("", 70), decode("", 28));
    }

    // Hex-decodes the input and undoes a chained XOR keyed by the seed
    private static String decode(String s, int seed) {
        String restored = "";
        try {
            // Each output byte is built from two input characters, high half first, so a trailing
            // odd character is dropped; a 6-character input yields 3 bytes.
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[len];
            for (int j = 0; j < len; j++) {
                bytes[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
            }
            // The key mixes the seed with a fixed constant, and each byte after the first is XORed
            // with this key and the previous restored byte, so every byte depends on all the bytes
            // before it.
            byte key = (byte) (96 ^ seed);
            bytes[0] = (byte) (bytes[0] ^ 105);
            byte prev = bytes[0];
            for (int i2 = 1; i2 < len; i2++) {
                bytes[i2] = (byte) (prev ^ bytes[i2] ^ key);
                prev = bytes[i2];
            }
            restored = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restored;
    }
}
