/*
 * Runnable that stores a byte array through SdkCore.storeBytes and then signals completion if a
 * callback was supplied. If storing throws, the callback is not called.
 */
package cn.zenbedex.android.nativeloader;

final class StoreBytesTask implements Runnable {
    private SdkCore core;

    private SdkCore.Callback callback;

    private byte[] data;

    StoreBytesTask(SdkCore core, byte[] data, SdkCore.Callback callback) {
        this.core = core;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SdkCore.storeBytes(this.core, this.data);
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
