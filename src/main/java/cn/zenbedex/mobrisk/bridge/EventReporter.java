/*
 * Maps a caller's state string onto one of a few internal states, then makes two static reflective
 * calls: the first passes that state, and the second passes the context, a zero, a constant and
 * the app info. An empty state returns at once. An unknown state is logged and dropped. Errors
 * from either call are swallowed.
 */
package cn.zenbedex.mobrisk.bridge;

import android.text.TextUtils;

import cn.zenbedex.mobrisk.util.AppInfoUtil;
import cn.zenbedex.mobrisk.util.ContextHolder;
import cn.zenbedex.mobrisk.util.LogUtil;
import cn.zenbedex.mobrisk.util.ReflectUtil;

/**
 * 事件上报桥接
 */
public class EventReporter {

    /**
     * 将状态映射为内部状态后通过反射上报
     * @param state 状态
     */
    public static void reportEvent(String state) {
        if (TextUtils.isEmpty(state)) return;

        // internalState stays null unless a branch matches, and that null is what the check below
        // uses to reject unrecognised states.
        String internalState = null;
        if (state.equals(decode("", 40))) {
            internalState = decode("", 34);
        } else if (state.equals(decode("", 57))) {
            internalState = decode("", 121);
        } else if (state.equals(decode("", 34))) {
            internalState = decode("", 121);
        } else if (state.equals(decode("", 75))) {
            internalState = decode("", 36);
        } else if (state.equals(decode("", 63))) {
            internalState = decode("", 9);
        }

        if (internalState == null) {
            LogUtil.error(decode("", 48) + state);
            return;
        }

        try {
            // The second call runs only if the first returns without throwing.
            ReflectUtil.invokeByName(decode("", 6), null, decode("", 58), internalState);
            ReflectUtil.invokeByName(decode("", 82), null, decode("", 65),
                    ContextHolder.getContext(), 0, decode("", 79), AppInfoUtil.getAppInfo(ContextHolder.getContext()));
        } catch (Throwable t) {
            // 静默忽略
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
            // The key is the seed XORed with 0x21; for example, seed 40 gives 0x09. Each later
            // byte also folds in the decoded byte before it, so bytes must be decoded in order
            // from index 0.
            byte key = (byte) (seed ^ 0x21);
            bytes[0] = (byte) (bytes[0] ^ 0x40);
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
