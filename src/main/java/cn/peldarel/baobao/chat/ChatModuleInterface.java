/*
 * Process-wide singleton that routes EventBus messages to chat screens and to question handling.
 * The static initializer creates the instance and registers it with the default EventBus, so it
 * receives events as soon as the class is loaded, even before init is called. init only stores the
 * Context and makes QuestionManager create its instance. onEvent switches on messageType. Type
 * 1003 goes to QuestionManager, types 1004 and 1009 open screens only after a login check, and
 * type 1008 opens a chat by id.
 */
package cn.peldarel.baobao.chat;

import android.content.Context;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.baobao.chat.chat.ChatActivity;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.questions.QuestionManager;
import cn.peldarel.baobao.router.ChatRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatModuleInterface {
    private Context context;

    /**
     * This field must be set before the static block below runs, since that block registers it;
     * Java runs static initializers in the order they appear in the source.
     */
    private static ChatModuleInterface instance = new ChatModuleInterface();

    static {
        EventBus.getDefault().register(instance);
    }

    private ChatModuleInterface() {
    }

    public static ChatModuleInterface getInstance() {
        return instance;
    }

    public int init(Context context) {
        this.context = context;

        QuestionManager.getInstance();
        // Always returns 0.
        return 0;
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.messageType) {
            case 1003:
                QuestionManager.getInstance().handle(msg.arg);
                break;
            case 1004:
                // If the login check fails, handling ends and no screen is opened.
                if(!BBAccountMananger.getInstance().checkLogin(msg.context)){
                    return;
                }
                // Only when arg is 10 is extra passed to MsgActivity, as a String.
                if (msg.arg == 10) {
                    MsgActivity.start(msg.context, (UserProfileData) msg.data, (String) msg.extra,
                            msg.arg);
                }else {
                    MsgActivity.start(msg.context, (UserProfileData) msg.data, msg.arg);
                }
                break;
            case 1008:
                // data must hold a Long, because casting from Object to long unboxes it.
                ChatRouter.INSTANCE.openWithId(msg.context,(long)msg.data);
                break;
            case 1009:
                if(!BBAccountMananger.getInstance().checkLogin(msg.context)){
                    return;
                }
                ChatActivity.start(msg.context);
                break;
        }
    }

}
