/*
 * Relays callbacks from the RTC engine to every registered AGEventHandler. The engine is given
 * rtcEventHandler; each override logs the callback and most forward it to the handlers, either
 * through a typed method or through dispatchEvent with a numeric event code and arguments. A
 * successful join also stores the uid in the shared EngineConfig. Handlers come and go through
 * addEventHandler and removeEventHandler.
 */
package cn.peldarel.baobao.live.agora.model;

import android.content.Context;
import android.util.Log;

import cn.peldarel.adp.lib.util.BBLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.concurrent.ConcurrentHashMap;

public class MyEngineEventHandler {

    private final Context context;
    final EngineConfig config;

    public MyEngineEventHandler(Context ctx, EngineConfig config) {
        this.context = ctx;
        this.config = config;
    }

    /**
     * Used as a concurrent set: the value 0 is never read, adding a handler twice keeps one entry,
     * and iterating keySet tolerates handlers being added or removed while a callback is looping
     * over them.
     */
    final ConcurrentHashMap<AGEventHandler, Integer> handlers = new ConcurrentHashMap<>();

    public void addEventHandler(AGEventHandler handler) {
        this.handlers.put(handler, 0);
    }

    public void removeEventHandler(AGEventHandler handler) {
        this.handlers.remove(handler);
    }

    final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onWarning(int warn) {
            BBLog.debug("MyEngineEventHandler", "onWarning " + warn);
        }

        @Override
        public void onError(int err) {
            // RtcEngine.getErrorDescription is called for the log and again for each handler, so
            // every handler gets event 9 with the raw code and its description.
            Log.e("MyEngineEventHandler", "onError : " + err + " message : " + RtcEngine.getErrorDescription(err));
            for (AGEventHandler handler : handlers.keySet()) {
                handler.dispatchEvent(9, err, RtcEngine.getErrorDescription(err));
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            BBLog.debug("MyEngineEventHandler", "onLastmileQuality " + quality);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Masking with 0xFFFFFFFFL logs the uid as unsigned, so an int uid of -1 prints as
            // 4294967295.
            Log.e("MyEngineEventHandler", "onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL)+ " " + elapsed);
            // The uid is stored before handlers are notified, so a handler that reads config
            // during onJoinChannelSuccess sees the new value.
            config.uid = uid;
            for (AGEventHandler handler : handlers.keySet()) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.e("MyEngineEventHandler", "onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL)+ " " + elapsed);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            BBLog.debug("MyEngineEventHandler", "onAudioRouteChanged " + routing);

            for (AGEventHandler handler : handlers.keySet()) {
                handler.dispatchEvent(18, routing);
            }
        }

        @Override
        public void onConnectionLost() {
            Log.e("MyEngineEventHandler", "onConnectionLost");
            for (AGEventHandler handler : handlers.keySet()) {
                // Lost and interrupted connections dispatch the identical event 13 with argument
                // 3, so handlers cannot tell the two apart.
                handler.dispatchEvent(13, 3);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            Log.e("MyEngineEventHandler", "onConnectionInterrupted");
            for (AGEventHandler handler : handlers.keySet()) {
                handler.dispatchEvent(13, 3);
            }
        }

        @Override
        public void onRtcStats(final RtcStats stats) {

        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            if (speakers == null) {
                return;
            }

            for (AGEventHandler handler : handlers.keySet()) {
                // The cast to Object makes the varargs call pass the whole array as one argument
                // instead of spreading its elements.
                handler.dispatchEvent(8, (Object) speakers);
            }
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
            for (AGEventHandler handler : handlers.keySet()) {
                handler.dispatchEvent(10, uid, quality, delay, lost);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {

        }

        @Override
        public void onUserJoined(int uid, int elapsed) {

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            BBLog.debug("MyEngineEventHandler", "onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
            for (AGEventHandler handler : handlers.keySet()) {
                handler.onUserOffline(uid, reason);
            }
        }

    };
}
