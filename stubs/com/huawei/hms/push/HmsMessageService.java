// Stand-in for Huawei HMS push: com.huawei.hms.push.HmsMessageService (the service HMS delivers messages
// and new tokens to). // There is no push service on this host: nothing is ever delivered to it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
