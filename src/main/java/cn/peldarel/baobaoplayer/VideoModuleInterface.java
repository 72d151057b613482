/*
 * Eager singleton that subscribes itself to the default EventBus when the class loads. It hands
 * out a stored Context to callers such as PlayerApplication.
 */
package cn.peldarel.baobaoplayer;

import android.content.Context;

import cn.peldarel.adk.eventbus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoModuleInterface {
    private static VideoModuleInterface instance = new VideoModuleInterface();
    private Context context;

    private VideoModuleInterface(){
        // Runs once, during class initialisation. EventBus finds onEvent through its @Subscribe
        // annotation.
        EventBus.getDefault().register(this);
    }

    public static VideoModuleInterface getInstance(){
        return instance;
    }

    public Context getContext(){
        return context;
    }

    @Subscribe
    public void onEvent(EventBusMessage msgData) {
        // no message type is handled yet
        int messType = msgData.messageType;
    }

}
