/*
 * Runnable that marks the core running and notifies the callback of the start, then obtains a
 * device token from one of three sources.
 */
package cn.zenbedex.android.nativeloader;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.DeviceTokenManager;
import cn.zenbedex.android.shell.inter.FMCallback;

final class TokenLookupTask implements Runnable {
    private SdkCore core;

    private Context context;

    private FMCallback callback;

    TokenLookupTask(SdkCore core, FMCallback callback, Context context) {
        this.core = core;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        String token;
        SdkCore.setRunning(this.core, true);
        SdkCore.notifyStart(this.callback);
        // A fresh report is built when the SDK is disabled, caching is off or there is no context.
        // Otherwise a token already held is returned through the callback; failing that, a
        // persisted token is loaded, and a new report is built if it is empty.
        if (!SdkCore.enabled || !this.core.useCache || this.context == null) {
            token = DeviceTokenManager.buildReport(this.context);
            this.core.applyToken(token);
        } else if (SdkCore.hasCachedToken) {
            // Unlike the other two branches, this one does not call applyToken here.
            SdkCore.returnCachedToken(this.core, this.context, this.callback);
        } else {
            token = DeviceTokenManager.loadFromCache(this.context);
            if (TextUtils.isEmpty(token)) {
                token = DeviceTokenManager.buildReport(this.context);
            }
            this.core.applyToken(token);
        }
    }
}
