// Stand-in for the vivo push SDK: com.vivo.push.sdk.OpenClientPushMessageReceiver (receives vivo push
// events). // There is no push service on this host: nothing is ever delivered to it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
