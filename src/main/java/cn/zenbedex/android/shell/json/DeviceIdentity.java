package cn.zenbedex.android.shell.json;

import android.content.Context;

import cn.zenbedex.android.core.util.ResourceHelper;
import cn.zenbedex.android.net.prefs.PrefsStore;

public final class DeviceIdentity {
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        ResourceHelper.ensureLoaded(context, decodeString("", 105));
        String deviceKey = ResourceHelper.getResourceName(decodeString("", 31));
        String deviceId = readPref(context, deviceKey);
        return deviceId;
    }

    public static String getPref(Context context, String key) {
        return readPref(context, key);
    }

    public static String getSessionId(Context context) {
        if (context == null) {
            return null;
        }
        ResourceHelper.ensureLoaded(context, decodeString("", 7));
        String sessionKey = ResourceHelper.getResourceName(decodeString("", 112));
        String sessionId = readPref(context, sessionKey);
        return sessionId;
    }

    private static String decodeString(String str, int key) {
        try {
            int size = str.length() / 2;
            char[] hexChars = str.toCharArray();

            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | ("".indexOf(hexChars[pos + 1])));
            }

            byte keyByte = (byte) (key ^ 0x31);
            bytes[0] ^= 0x18;
            byte prevByte = bytes[0];

            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (prevByte ^ bytes[i] ^ keyByte);
                prevByte = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String readPref(Context context, String key) {
        String ret = PrefsStore.getString(context, key, "");
        if ("".equals(ret)) {
            ret = null;
        }
        return ret;
    }
}
