/*
 * Singleton that handles two EventBus message types. For type 4002 it sends an HTTP message
 * carrying the current live room id, and for type 6037 it calls the logout service. If the logout
 * succeeds, it finishes the stored context when that is an Activity and then clears the local
 * account through BBAccountMananger. setContext must be called before a 6037 event arrives,
 * because both the error toast and the finish use that context.
 */
package cn.peldarel.baobao.live;

import android.app.Activity;
import android.content.Context;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveModuleInterface {

    /**
     * Created eagerly; static initializers run in textual order, so this field is set before the
     * static block registers it with EventBus.
     */
    private static LiveModuleInterface instance = new LiveModuleInterface();

    static {
        // The instance subscribes as soon as the class is loaded, for example on the first
        // getInstance call, not when a context is set.
        EventBus.getDefault().register(instance);
    }

    private Context context;

    private LiveModuleInterface() {

    }

    public static LiveModuleInterface getInstance() {
        return instance;
    }

    /**
     * Always returns 0. The context stays held by the singleton until it is replaced.
     */
    public int setContext(Context context) {
        this.context = context;
        return 0;
    }

    @Subscribe
    public void onEvent(EventBusMessage tMessage) {
        switch (tMessage.messageType) {
            case 4002:
                // The message is sent only when the room id is positive; a room id of zero or
                // below skips it.
                if (LiveMessageManager.getInstance().getRoomId() > 0) {
                    BBBaseHttpMessage msg = new BBBaseHttpMessage(1023017);
                    msg.addParam("zId", LiveMessageManager.getInstance().getRoomId());
                    BBMessageCenterManager.getInstance().sendMessage(msg);
                }
                break;
            case 6037:
                RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogout()
                        .subscribe(new Consumer<CommonData>() {
                            @Override
                            public void accept(CommonData commonData) throws Exception {
                                handleResult(commonData);
                            }

                            public void handleResult(CommonData data) throws Exception {
                                do {
                                    // On a server-side error, only the server's user message is
                                    // shown and the local session stays as it is.
                                    if (data.getHasError()) {
                                        BdUtilHelper.showToast(context, data.error.getUsermsg());
                                        return;
                                    } else {
                                        if (context instanceof Activity) {
                                            ((Activity) context).finish();
                                        }
                                        // Runs after a successful logout whether or not the
                                        // context is an Activity.
                                        BBAccountMananger.getInstance().onLogout();
                                    }
                                } while (false);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The logout request failed; nothing is changed locally.
                            }
                        });
                break;
        }
    }
}
