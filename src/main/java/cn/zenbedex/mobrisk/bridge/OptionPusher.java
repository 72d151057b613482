/*
 * Hands an option's key and code to a class loaded by name, through two static reflective calls.
 * The first call passes Boolean.FALSE and the second passes the context, key and code. Any
 * failure, including a null option, is logged with its toString and never thrown.
 */
package cn.zenbedex.mobrisk.bridge;

import cn.zenbedex.mobrisk.util.ContextHolder;
import cn.zenbedex.mobrisk.util.LogUtil;
import cn.zenbedex.mobrisk.util.ReflectUtil;
import cn.zenbedex.mobrisk.TDRiskOption;

/**
 * 配置推送桥接 — 通过反射将 TDRiskOption 传给底层 SDK
 */
public class OptionPusher {

    /**
     * 推送 TDRiskOption 到底层 SDK
     * @param option 配置选项
     */
    public static void pushOptions(TDRiskOption option) {
        try {
            Class<?> clazz = Class.forName(decode("", 5));

            // If this call throws, control jumps to the catch and the second call is skipped.
            ReflectUtil.invoke(clazz, null, decode("", 21), Boolean.FALSE);
            ReflectUtil.invoke(clazz, null, decode("", 55),
                    ContextHolder.getContext(), option.getKey(), option.getCode());
        } catch (Throwable t) {
            LogUtil.error(decode("", 6) + t.toString());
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
            // The seed is XORed with 0x2f, and the first byte with 0x1b; for example, seed 5 gives
            // key 0x2a.
            byte key = (byte) (seed ^ 0x2f);
            bytes[0] = (byte) (bytes[0] ^ 0x1b);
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
