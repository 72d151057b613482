package cn.zenbedex.android.core.util;

import android.os.Build;

public final class EmulatorDetector {

    static {
        decodeString("", 27);
    }

    public EmulatorDetector() {
    }

    // Decodes an obfuscated string constant; returns "" on failure.
    private static String decodeString(String str, int ln) {
        String ret = "";
        try {
            int len = str.length() / 2;
            char[] cs = str.toCharArray();
            byte[] bs = new byte[len];
            for (int k = 0; k < len; k++) {
                int byte0 = "".indexOf(cs[k * 2]) << 4;
                int byte1 = "".indexOf(cs[k * 2 + 1]);
                bs[k] = (byte) (byte0 | (byte1));
            }
            int key = 80 ^ ln;
            bs[0] = (byte) (bs[0] ^ 40);
            byte prev = bs[0];
            for (int i = 1; i < len; i++) {
                bs[i] = (byte) (prev ^ bs[i] ^ key);
                prev = bs[i];
            }
            ret = new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        return decodeString("", 102).equals(product) || decodeString("", 6).equals(device);
    }
}
