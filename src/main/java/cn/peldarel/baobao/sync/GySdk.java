/*
 * Starts the GYManager SDK until one start succeeds. init turns on debug mode, sets the app
 * channel and initializes with the application context. The success callback sets the shared flag
 * and posts EventBusMessage 6013 on the default EventBus; a failure leaves the flag false, so a
 * later init tries again.
 */
package cn.peldarel.baobao.sync;

import androidx.annotation.Nullable;

import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.base.AdpInterface;
import cn.peldarel.devlib.app.AppInfoUtil;

import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.greenrobot.eventbus.EventBus;

public final class GySdk {
    private static boolean initialized;
    public static final GySdk INSTANCE = new GySdk();

    private GySdk() {
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setInitialized(boolean value) {
        initialized = value;
    }

    public final void init() {
        // The flag turns true only in the success callback, so any init call made before that
        // callback arrives starts the SDK again.
        if (!initialized) {
            GYManager.getInstance().setDebug(true);
            GYManager.getInstance().setChannel(AppInfoUtil.INSTANCE.getChannel());
            GYManager.getInstance().init(AdpInterface.getApplication().getApplicationContext(), new GyCallBack() {
                @Override
                public void onSuccess(@Nullable GYResponse gyResponse) {
                    GySdk.INSTANCE.setInitialized(true);
                    // tells listeners that the SDK is ready
                    EventBus.getDefault().post(new EventBusMessage(6013));
                }

                @Override
                public void onFailed(@Nullable GYResponse gyResponse) {
                }
            });
        }
    }
}
