// Stand-in for the Getui push SDK: com.igexin.sdk.PushManager.
// This host has no Getui push service: the delivery receipt can't be sent (false).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
