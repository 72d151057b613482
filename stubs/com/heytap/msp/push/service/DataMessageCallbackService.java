// Stand-in for the HeyTap (OPPO) push SDK: com.heytap.msp.push.service.DataMessageCallbackService (the service the push SDK
// hands pass-through messages to). // There is no push service on this host: nothing is ever delivered to it.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
