/*
 * Runnable that passes a byte array to SdkCore.processBytes. On an Exception it records a decoded
 * message in the core's lastError and logs the exception text at EXCEPTION level. It has no null
 * check, so a null array is handed on to processBytes.
 */
package cn.zenbedex.android.nativeloader;

import cn.zenbedex.android.shell.common.BaseInfo;

final class SafeProcessTask implements Runnable {
    private SdkCore core;

    private byte[] data;

    SafeProcessTask(SdkCore core, byte[] data) {
        this.core = core;
        this.data = data;
    }

    // Hex-decodes the input and undoes a chained XOR over the bytes
    private static String decode(String s, int key) {
        String restored = "";
        try {
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            // The first byte is XORed with one fixed constant. Each later byte is XORed with the
            // previous restored byte and a second fixed constant.
            bytes[0] = (byte) (bytes[0] ^ 66);
            byte prev = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ 100);
                prev = bytes[i];
            }
            restored = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restored;
    }

    @Override
    public final void run() {
        try {
            SdkCore.processBytes(this.core, this.data);
        } catch (Exception e) {
            // lastError is overwritten, so only the most recent failure is kept.
            this.core.lastError = decode("", 102);
            BaseInfo.log(BaseInfo.LogLevel.EXCEPTION, e.toString());
        }
    }
}
