/*
 * Runnable that passes a byte array to SdkCore.processBytes. It skips null input, and when
 * processing throws an Exception it stores a decoded message in the core's lastError instead of
 * propagating the exception.
 */
package cn.zenbedex.android.nativeloader;

final class ProcessBytesTask implements Runnable {
    private SdkCore core;

    private byte[] data;

    ProcessBytesTask(SdkCore core, byte[] data) {
        this.core = core;
        this.data = data;
    }

    // Hex-decodes the input and undoes a chained XOR over the bytes
    private static String decode(String s, int key) {
        String restored = "";
        try {
            int half = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[half];
            for (int j = 0; j < half; j++) {
                bytes[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
            }
            // The first byte is XORed with one fixed constant. Each later byte is XORed with the
            // previous restored byte and a second fixed constant.
            bytes[0] = (byte) (bytes[0] ^ 38);
            byte prev = bytes[0];
            for (int k = 1; k < half; k++) {
                bytes[k] = (byte) (prev ^ bytes[k] ^ 85);
                prev = bytes[k];
            }
            restored = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restored;
    }

    @Override
    public final void run() {
        // A null array returns early and leaves lastError untouched.
        if (this.data == null) {
            return;
        }
        try {
            SdkCore.processBytes(this.core, this.data);
        } catch (Exception e) {
            this.core.lastError = decode("", 22);
        }
    }
}
