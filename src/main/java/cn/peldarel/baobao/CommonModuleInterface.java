/*
 * Singleton that, once its class is initialized, listens on the default EventBus and, for message
 * id 6012, opens the common web activity with the message's context and its WebViewData payload.
 */
package cn.peldarel.baobao;

import android.content.Context;

import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.webview.CommonWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonModuleInterface {
    private static CommonModuleInterface instance = new CommonModuleInterface();

    private CommonModuleInterface() {
    }

    public static CommonModuleInterface getInstance() {
        return instance;
    }

    static {
        // The instance field is initialized before this block by textual order, so a non-null
        // singleton is what gets registered.
        EventBus.getDefault().register(instance);
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.id) {
            case 6012:
                CommonWebActivity.Companion.start(message.context, (WebViewData) message.data, null);
                break;
            default:
                break;
        }
    }

    public int getStatusCode(Context context) {
        return 0;
    }
}
