/*
 * Network-change listener that sends the collector's complete device information once, provided a
 * send is flagged as pending.
 */
package cn.zenbedex.android.nativeloader;

import cn.zenbedex.android.network.connectivity.ConnectivityReceiver.NetworkListener;
import cn.zenbedex.android.nativeloader.util.StepTracker;

final class NetworkChangeHandler implements NetworkListener {
    private SdkCore core;

    NetworkChangeHandler(SdkCore core) {
        this.core = core;
    }

    @Override
    public final void onNetworkChanged() {
        // The static flag is cleared before the send, so a later change sends nothing unless the
        // flag is set again. If deviceCollector is null, the flag is still cleared and nothing is
        // sent.
        if (SdkCore.pendingSend) {
            SdkCore.pendingSend = false;
            if (this.core.deviceCollector != null) {
                byte[] info = this.core.deviceCollector.getCompleteInfo();
                StepTracker.getInstance().step(2);
                SdkCore.sendBytes(this.core, info);
            }
        }
    }
}
