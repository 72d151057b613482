/*
 * Turns connectivity broadcasts into UI messages: each broadcast rereads the network type and,
 * only when it differs from the last type seen, dispatches a NetworkChangeMessage through
 * MessageManager.
 */
package cn.peldarel.adk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.peldarel.adk.core.message.NetworkChangeMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.lib.util.BdNetUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Shared by all receiver instances and starts as UNAVAIL, so a first broadcast that reports
     * UNAVAIL dispatches nothing.
     */
    private static BdNetUtil.NetTpyeEnmu lastNetType = BdNetUtil.NetTpyeEnmu.UNAVAIL;

    @Override
    public void onReceive(Context context, Intent intent) {
        BdNetUtil.NetTpyeEnmu currentNetType = BdNetUtil.getNetType();
        if (currentNetType != lastNetType) {
            lastNetType = currentNetType;
            NetworkChangeMessage message = new NetworkChangeMessage(currentNetType);
            MessageManager.getInstance().dispatchResponsedMessageToUI(message);
        }
    }
}
