/*
 * A singleton listens on the default EventBus and opens personal-module screens. It is registered
 * when the class loads, while init only stores a context. Event 2009 opens the donate list with
 * message.data as a String, event 2011 opens PersonalActivity with 1, and both first require a
 * successful login check on the event's context.
 */
package cn.peldarel.baobao.personal;

import android.content.Context;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.baobao.personal.donate.MyDonateListActivity;
import cn.peldarel.baobao.personal.profile.PersonalActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalModuleInterface {
    /**
     * 模块内部的Tag信息
     */
    private final String logTag = "PersonalModu_";

    /**
     * 当前与外部交互的Context
     */
    private Context context;

    /**
     * 单例信息
     */
    private static PersonalModuleInterface instance = new PersonalModuleInterface();

    public static PersonalModuleInterface getInstance(){
        return instance;
    }

    static {
        // Static initializers run in textual order, so instance is already assigned here; placing
        // this block above the field would register null.
        EventBus.getDefault().register(instance);
    }


    private PersonalModuleInterface(){

    }

    /**
     * 初始化
     */
    public int init(Context context) {
        this.context = context;
        return 0;
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.id) {
            case 2009:
                // If checkLogin returns false the event is dropped; ids other than 2009 and 2011
                // are ignored.
                if(!BBAccountMananger.getInstance().checkLogin(message.context)) {
                    return;
                }
                MyDonateListActivity.start(message.context, (String) message.data);
                break;
            case 2011:
                if (!BBAccountMananger.getInstance().checkLogin(message.context)) {
                    return;
                }
                PersonalActivity.start(message.context, 1);
                break;
        }

    }

}
