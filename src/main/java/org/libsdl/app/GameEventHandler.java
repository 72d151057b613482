/*
 * Two-way event bridge with native code. sendEvent packs a key/value map into JSON bytes for the
 * native sendEvent. handleEvent moves an incoming code and message onto the main thread and
 * publishes them on the default EventBus.
 */
package org.libsdl.app;

import android.os.Handler;
import android.os.Looper;

import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.lib.util.BBLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GameEventHandler {
    private static native void sendEvent(int event, byte[] msg);
    private static Handler mHandler=new Handler(Looper.getMainLooper());

    public static LinkedList<WeakReference<GameEventListener>> mListener = new LinkedList<WeakReference<GameEventListener>>();

    /**
     * Each map value goes into the JSON object unchanged, and a null map sends an empty byte
     * array. If put throws JSONException, the stack trace is printed and the whole event is
     * dropped.
     */
    public static void sendEvent(int event,HashMap<String,Object> data){
        try {
            if (data != null) {
                JSONObject json = new JSONObject();
                Iterator<Map.Entry<String, Object>> iter = data.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, Object> entry = iter.next();
                    json.put(entry.getKey(), entry.getValue());
                }
                // getBytes uses the platform default charset.
                sendEvent(event, json.toString().getBytes());
            } else {
                sendEvent(event, "".getBytes());
            }
        }catch(JSONException e){
            e.printStackTrace();
        }

    }


    public interface GameEventListener{
        public void handleEvent(int event,String msg);
    }

    public GameEventHandler(){

    }

    /**
     * Posting makes the EventBus subscribers and the sensor toggle run on the main thread,
     * whatever thread calls this.
     */
    public static void handleEvent(final int event,final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run(){
                // Message type 6009 carries the event code in flag and the raw message string in
                // data1.
                EventBusMessage m=new EventBusMessage(6009,null);
                m.flag=event;
                m.data1=msg;
                BBLog.info(TAG,event+msg);
                EventBus.getDefault().post(m);
                // A gift box end stops accelerometer events, which are only sent while the sensor
                // listener is registered.
                if(event==GameEventConfig.EVENT_GIFT_BOX_END ){
                    GameSensorHandler.enableSensor(false);
                }


            }
        });
    }

    private static final String TAG= "GameEventHandler";

}
