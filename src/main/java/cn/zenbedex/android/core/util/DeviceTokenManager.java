package cn.zenbedex.android.core.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.core.hash.DeviceHasher;
import cn.zenbedex.android.core.model.TokenRecord;
import cn.zenbedex.android.net.KeyConfig;
import cn.zenbedex.android.net.config.FeatureFlags;
import cn.zenbedex.android.net.support.ErrorReporter;
import cn.zenbedex.android.net.support.IdHelper;
import cn.zenbedex.android.net.support.PrefsStore;
import cn.zenbedex.android.shell.common.BaseInfo;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.Signer;
import cn.zenbedex.android.shell.crypto.PayloadCrypto;
import cn.zenbedex.android.shell.crypto.SecureStore;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

public final class DeviceTokenManager {

    private static final Object lock = new Object();

    private static TokenRecord cachedToken;

    public static String getToken() {
        synchronized (lock) {
            if (cachedToken != null) {
                return cachedToken.getToken();
            }
            return null;
        }
    }

    public static void setToken(String token) {
        synchronized (lock) {
            cachedToken = new TokenRecord(token, SystemClock.elapsedRealtime() - 10000);
        }
    }

    // A cached token counts as valid for three days.
    public static boolean hasValidToken() {
        synchronized (lock) {
            return cachedToken != null && !TextUtils.isEmpty(cachedToken.getToken()) &&
                    SystemClock.elapsedRealtime() - cachedToken.getTimestamp() <= 259200000L;
        }
    }

    public static String buildReport(Context context) {
        try {
            if (context == null) context = IdHelper.getContext();
            JSONObject report = new JSONObject();
            String deviceId = BaseInfo.getDeviceId();
            String serial = BaseInfo.getSerial();
            report.put(decodeString("", 55), deviceId);
            report.put(decodeString("", 121), serial);
            long now = System.currentTimeMillis();
            report.put(decodeString("", 94), now);
            TokenRecord record = readStoredToken(context);
            if (record != null && !TextUtils.isEmpty(record.getToken())) {
                String token = record.getToken();
                report.put(decodeString("", 89), token);
            } else {
                ErrorReporter.log(decodeString("", 0), new Object[0]);
                report.put(decodeString("", 40), "");
            }

            report.put(decodeString("", 38), FeatureFlags.partnerId != null ? FeatureFlags.partnerId : "");
            report.put(decodeString("", 77), Signer.sign(context, now));
            report.put(decodeString("", 80), 1);
            report.put(decodeString("", 95), decodeString("", 34));
            String encrypted = PayloadCrypto.encrypt(report, FeatureFlags.signKey);
            return encodeBase64(encrypted);
        } catch (Throwable e) {
            JSONObject error = BaseInfo.toErrorJson(e);
            ErrorReporter.report(decodeString("", 12) + error);
            return error.toString();
        }
    }

    public static String buildPayload(String appToken) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(decodeString("", 12), 1);
            payload.put(decodeString("", 100), decodeString("", 40));
            payload.put(decodeString("", 78), FeatureFlags.partnerId != null ? FeatureFlags.partnerId : "");
            String deviceId = BaseInfo.getDeviceId();
            String serial = BaseInfo.getSerial();
            if (!TextUtils.isEmpty(deviceId) && !decodeString("", 84).equals(deviceId))
                payload.put(decodeString("", 63), deviceId);

            if (!TextUtils.isEmpty(serial)) payload.put(decodeString("", 45), serial);

            String channel = FeatureFlags.channel != null ? FeatureFlags.channel : "";
            if (!TextUtils.isEmpty(channel) && BaseInfo.isChannelPermitted())
                payload.put(decodeString("", 0), channel);

            payload.put(decodeString("", 123), appToken);
            long now = System.currentTimeMillis();
            payload.put(decodeString("", 115), now);
            return encodeBase64(PayloadCrypto.encrypt(payload, FeatureFlags.signKey));
        } catch (Throwable e) {
            JSONObject error = BaseInfo.toErrorJson(e);
            ErrorReporter.report(decodeString("", 75) + error);
            return error.toString();
        }
    }

    private static String encodeBase64(String data) throws UnsupportedEncodingException {
        return decodeString("", 68) + Base64.encodeToString(data.getBytes(decodeString("", 64)), 11);
    }

    private static final HashSet usedIds = new HashSet();

    private static int retryCount = 0;

    // Asks the native helper for an id not handed out before; after 20 repeats a duplicate is accepted.
    // When the helper gives no id, the seed is returned.
    public static String generateUniqueId(String seed, int mode) {
        while (!TextUtils.isEmpty(seed)) {
            if (usedIds.size() >= 1000) {
                usedIds.clear();
                retryCount = 0;
            }
            String id = (String) HelperJNI.OO0oOOO0O0OO00(47, new Object[]{});
            if (id != null) {
                if (usedIds.add(id)) {
                    return id;
                }

                if (retryCount >= 20) {
                    retryCount = 0;
                    return id;
                }

                ++retryCount;
            } else {
                break;
            }
        }
        return seed;
    }

    public static void saveToCache(Context context, String token) {
        if (context == null) {
            ErrorReporter.log(decodeString("", 83), new Object[0]);
        } else {
            String key = buildStorageKey(decodeString("", 80));
            String timestampHex = Long.toHexString(System.currentTimeMillis());
            String encodedToken = ArrayChecker.transform(token);
            String value = String.format(Locale.US, decodeString("", 52), timestampHex, encodedToken);
            PrefsStore.putString(context, key, value);
        }
    }

    public static void saveWithTimestamp(Context context, String token, long offsetMs) {
        String encodedToken = ArrayChecker.transform(token);
        String value = String.format(Locale.US, decodeString("", 104),
                Long.toHexString(offsetMs - 10000L), encodedToken);
        PrefsStore.putString(context, getStorageKey(), value);
    }

    // Stored values hold a hex timestamp and the encoded token; entries older than three days are ignored.
    public static String loadFromCache(Context context) {
        if (context == null) {
            ErrorReporter.log(decodeString("", 14), new Object[0]);
            return null;
        } else {
            String value = PrefsStore.getString(context, buildStorageKey(decodeString("", 16)), null);
            if (!TextUtils.isEmpty(value) && value.contains(decodeString("", 21))) {
                int separatorIndex = value.indexOf(decodeString("", 42));
                String token = ArrayChecker.transform(value.substring(separatorIndex + 2));
                long timestamp = Long.parseLong(value.substring(0, separatorIndex), 16);
                return System.currentTimeMillis() - timestamp <= 259200000L ? token : null;
            } else {
                ErrorReporter.log(decodeString("", 116), new Object[0]);
                return null;
            }
        }
    }

    public static boolean isRecent(Context context) {
        TokenRecord record = readStoredToken(context);
        if (record == null) {
            return false;
        } else {
            long timestamp = record.getTimestamp();
            return System.currentTimeMillis() - timestamp <= 259200000L;
        }
    }

    private static String getStorageKey() {
        String id = null;
        if (IdHelper.getInstanceId() != null) {
            id = ResourceHelper.getResourceId(decodeString("", 97));
        } else {
            id = ResourceHelper.getResourceName(decodeString("", 102));
        }
        return id;
    }

    public static TokenRecord readStoredToken(Context context) {
        String value = null;
        ResourceHelper.init(context);
        String storageKey = getStorageKey();
        value = SecureStore.read(context, storageKey);
        if (!TextUtils.isEmpty(value) && value.contains(decodeString("", 75))) {
            int separatorIndex = value.indexOf(decodeString("", 30));
            String token = ArrayChecker.transform(value.substring(separatorIndex + 2));
            long timestamp = Long.parseLong(value.substring(0, separatorIndex), 16);
            return new TokenRecord(token, timestamp);
        } else {
            return null;
        }
    }

    private static String buildStorageKey(String s) {
        String feature = KeyConfig.prefix + decodeString("", 122) + KeyConfig.suffix;
        String hashedFeature = DeviceHasher.instance.hash(feature);
        return s + decodeString("", 82) + hashedFeature;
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
            int key = 100 ^ ln;
            bs[0] = (byte) (bs[0] ^ 104);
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
}
