// Stand-in for the Honor push SDK: com.hihonor.push.sdk.HonorMessageService (the service the push
// SDK delivers messages and new tokens to). // There is no push service on this host: nothing is ever delivered to it.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String pushToken) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
