/*
 * Bridges to an underlying SDK through reflection, taking the context from ContextHolder and every
 * class, method and key name from decode. fetchValue returns a string from a static call.
 * registerCallback wraps a TDRiskCallback in a dynamic proxy of an interface found by name.
 * sendOptions flattens a TDRiskOption into a map and sends it with a box string. Failures take
 * different paths: fetchValue returns an error JSON, registerCallback hands that JSON to the
 * callback, and sendOptions drops everything except IllegalArgumentException.
 */
package cn.zenbedex.mobrisk.bridge;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.proxy.CallbackHandler;
import cn.zenbedex.mobrisk.util.ContextHolder;
import cn.zenbedex.mobrisk.util.LogUtil;
import cn.zenbedex.mobrisk.util.ReflectUtil;
import cn.zenbedex.mobrisk.TDRiskCallback;
import cn.zenbedex.mobrisk.TDRiskOption;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通过反射调用底层 SDK 的桥接层
 */
public class SdkBridge {

    /**
     * 通过反射获取结果
     *
     * @return 结果字符串，失败时为错误信息 JSON
     */
    public static String fetchValue() {
        String result;
        try {
            // The String cast sits inside the try, so a non-String return value also ends up as
            // error JSON.
            result = (String) ReflectUtil.invokeByName(decode("", 59),
                    null, decode("", 33), ContextHolder.getContext());
        } catch (Throwable t) {
            // toErrorJson never returns null; at worst it yields an empty object, whose text is
            // "{}".
            result = String.valueOf(toErrorJson(t));
            LogUtil.error(decode("", 2) + result);
        }
        return result;
    }

    /**
     * 注册回调
     *
     * @param callback 回调，可为 null
     */
    public static void registerCallback(TDRiskCallback callback) {
        try {
            Class<?> clazz = Class.forName(decode("", 78));
            Class<?> callbackClass = Class.forName(decode("", 101));

            // With a null callback no proxy is made, and null is passed as the SDK's callback
            // argument.
            Object proxy = null;
            if (callback != null) {
                // The proxy is defined in the SDK class's loader, and CallbackHandler receives
                // every method call made on it. If callbackClass is not an interface visible
                // there, IllegalArgumentException is thrown and handled below.
                proxy = Proxy.newProxyInstance(
                        clazz.getClassLoader(),
                        new Class[]{callbackClass},
                        new CallbackHandler(callback));
            }

            // The parameter types are listed alongside the arguments, so the lookup does not
            // depend on the runtime type of proxy, which may be null.
            ReflectUtil.invokeMethod(clazz, null, decode("", 25),
                    new Class[]{Context.class, callbackClass},
                    new Object[]{ContextHolder.getContext(), proxy});
        } catch (Throwable t) {
            // The failure JSON reaches the callback on the calling thread. Without a callback the
            // failure is silent.
            if (callback != null) {
                String json = String.valueOf(toErrorJson(t));
                LogUtil.error(decode("", 23) + json);
                callback.onEvent(json);
            }
        }
    }

    /**
     * 发送配置项
     *
     * @param option 配置信息
     */
    public static void sendOptions(TDRiskOption option) {
        try {
            Class<?> clazz = Class.forName(decode("", 87));

            // The same decode arguments always give the same key, so later puts replace earlier
            // ones. The seed-71 entry ends as getExtraConfig(), and the seed-27 entry ends as
            // getReportConfig().
            Map<String, Object> configMap = new HashMap<>();

            configMap.put(decode("", 101), option.getKey());
            configMap.put(decode("", 113), option.getCode());
            configMap.put(decode("", 71), option.getExtra());
            configMap.put(decode("", 82), decode("", 28));
            // The constant is the receiver of equals, so a null mode simply takes the else branch.
            if (decode("", 116).equals(option.getMode())) {
                configMap.put(decode("", 29), decode("", 92));
            } else {
                configMap.put(decode("", 26), decode("", 84));
            }

            // 选填参数
            if (!TextUtils.isEmpty(option.getCustomTag())) {
                configMap.put(decode("", 118), option.getCustomTag());
            }
            if (!TextUtils.isEmpty(option.getCustomId())) {
                configMap.put(decode("", 98), option.getCustomId());
            }
            if (!TextUtils.isEmpty(option.getChannel())) {
                configMap.put(decode("", 20), option.getChannel());
            }
            if (!TextUtils.isEmpty(option.getLabel())) {
                configMap.put(decode("", 79), option.getLabel());
            }
            if (!TextUtils.isEmpty(option.getRemark())) {
                configMap.put(decode("", 30), option.getRemark());
            }
            if (!TextUtils.isEmpty(option.getSource())) {
                configMap.put(decode("", 125), option.getSource());
            }
            if (!TextUtils.isEmpty(option.getScene())) {
                configMap.put(decode("", 55), option.getScene());
            }
            // A zero count or duration counts as unset and adds no entry; a value of 3000 adds
            // 3000.
            if (option.getTimeout() != 0) {
                configMap.put(decode("", 1), option.getTimeout());
            }
            if (option.getRetryCount() != 0) {
                configMap.put(decode("", 9), option.getRetryCount());
            }
            if (option.getInterval() != 0) {
                configMap.put(decode("", 121), option.getInterval());
            }
            // A set disable flag adds FALSE and a set enable flag adds TRUE. A cleared flag adds
            // nothing and leaves the SDK's own default.
            if (option.isCollectDisabled()) {
                configMap.put(decode("", 15), Boolean.FALSE);
            }
            if (option.isDebugEnabled()) {
                configMap.put(decode("", 46), Boolean.TRUE);
            }
            if (option.isSensorDisabled()) {
                configMap.put(decode("", 117), Boolean.FALSE);
            }
            if (option.isLocationDisabled()) {
                configMap.put(decode("", 83), Boolean.FALSE);
            }
            if (option.isStrictMode()) {
                configMap.put(decode("", 67), Boolean.TRUE);
            }
            if (option.isNetworkDisabled()) {
                configMap.put(decode("", 114), Boolean.FALSE);
            }
            if (option.isExtraDisabled()) {
                configMap.put(decode("", 71), Boolean.FALSE);
            }
            if (option.isUploadEnabled()) {
                // Inside this branch the getter is known to be true, so the entry is always TRUE.
                configMap.put(decode("", 103), option.isUploadEnabled());
            }
            if (option.isCacheEnabled()) {
                configMap.put(decode("", 57), option.isCacheEnabled());
            }

            // Each of the four pairs below always adds one entry, but under a different key
            // depending on the flag, rather than one key with two values.
            if (option.isBackgroundDisabled()) {
                configMap.put(decode("", 56), Boolean.FALSE);
            } else {
                configMap.put(decode("", 27), Boolean.TRUE);
            }

            if (option.isRuntimeCheckDisabled()) {
                configMap.put(decode("", 19), Boolean.FALSE);
            } else {
                configMap.put(decode("", 50), Boolean.TRUE);
            }

            if (option.isEnvCheckDisabled()) {
                configMap.put(decode("", 74), Boolean.FALSE);
            } else {
                configMap.put(decode("", 96), Boolean.TRUE);
            }

            if (option.isLogDisabled()) {
                configMap.put(decode("", 36), Boolean.FALSE);
            } else {
                configMap.put(decode("", 64), Boolean.TRUE);
            }

            configMap.put(decode("", 71), option.getExtraConfig());
            configMap.put(decode("", 44), option.getCustomConfig());
            configMap.put(decode("", 27), option.getReportConfig());

            // box falls back to an empty string, so the String parameter is never null.
            String box = "";
            if (!TextUtils.isEmpty(option.getBox())) {
                box = option.getBox();
            }

            // The full map goes to the debug log, key and code values included.
            LogUtil.debug(decode("", 63) + configMap.toString());
            ReflectUtil.invokeMethod(clazz, null, decode("", 104),
                    new Class[]{Context.class, String.class, Map.class},
                    new Object[]{ContextHolder.getContext(), box, configMap});
        } catch (Throwable t) {
            // Only IllegalArgumentException escapes, rebuilt with just its message, so the
            // original cause and stack are lost. Every other throwable is swallowed, such as the
            // NullPointerException from a null option.
            if (t instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(t.getMessage());
            }
        }
    }

    /**
     * Records the message, the class name and at most one stack frame: the first frame whose class
     * name contains a decoded marker. org.json's put removes the key for a null value, so a
     * throwable without a message yields no message field.
     */
    private static JSONObject toErrorJson(Throwable t) {
        try {
            JSONObject json = new JSONObject();
            json.put(decode("", 33), t.getLocalizedMessage());
            json.put(decode("", 49), t.getClass().getName());
            StackTraceElement[] trace = t.getStackTrace();
            for (StackTraceElement element : trace) {
                if (element.getClassName().contains(decode("", 98))) {
                    json.put(decode("", 31), element.toString());
                    break;
                }
            }
            return json;
        } catch (Throwable e) {
            return new JSONObject();
        }
    }

    // 解码内嵌字符串：先按十六进制还原字节，再做链式异或
    private static String decode(String str, int seed) {
        try {
            String KEY = "";
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((KEY.indexOf(chars[i * 2]) << 4) | KEY.indexOf(chars[i * 2 + 1]));
            }
            // The seed is XORed with 0x1a, and the first byte with 0x6c; for example, seed 59
            // (0x3b) gives key 0x21.
            byte key = (byte) (seed ^ 0x1a);
            bytes[0] = (byte) (bytes[0] ^ 0x6c);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
