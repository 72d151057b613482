/*
 * On each received broadcast, starts polling with an interval argument of 300, but only while the
 * application context has not been set.
 */
package cn.peldarel.baobao.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.chat.PollingUtils;

public class SystemTickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TbadkApplication.getAppContext() == null) {
            PollingUtils.startPolling(context, 300);
        }
    }
}
