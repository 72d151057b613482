package cn.zenbedex.android.core.util;

import android.content.pm.PackageManager;

import cn.zenbedex.android.apps.PackageInfoHelper;

public final class SuspiciousAppChecker {
    private static final String[] suspiciousPackages;

    static {
        decodeString("", 97);
        decodeString("", 58);
        decodeString("", 55);
        decodeString("", 3);
        decodeString("", 34);
        suspiciousPackages = new String[]{decodeString("", 33), decodeString("", 89), decodeString("", 118), decodeString("", 12), decodeString("", 76)};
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
            int key = 121 ^ ln;
            bs[0] = (byte) (bs[0] ^ 101);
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

    // True when at least three of the listed packages are installed.
    public static boolean hasSuspiciousApps(PackageManager manager) {
        int found = 0;
        for (int i = 0; i < suspiciousPackages.length; ++i) {
            if (PackageInfoHelper.getPackageInfo(manager, suspiciousPackages[i]) != null) {
                ++found;
            }
        }

        return found >= 3;
    }
}
