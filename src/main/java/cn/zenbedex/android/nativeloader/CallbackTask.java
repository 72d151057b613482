/*
 * Runnable that hands a stored result string to an FMCallback's onEvent when it runs, so the
 * delivery can be posted to another thread.
 */
package cn.zenbedex.android.nativeloader;

import cn.zenbedex.android.shell.inter.FMCallback;

final class CallbackTask implements Runnable {
    private FMCallback callback;

    private String result;

    CallbackTask(SdkCore core, FMCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onEvent(this.result);
    }
}
