/*
 * Stores the referrer extra of an incoming broadcast under google_play_referrer. A broadcast
 * without that extra passes null to putString.
 */
package cn.peldarel.baobao.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;

public class GooglePlayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String referrer = intent.getStringExtra("referrer");
        Log.i("GooglePlay", "google referrer " + referrer);

        SharedPreferenceHelper.putString("google_play_referrer",referrer);

    }
}
