package cn.peldarel.werewolf.live.model;

import android.content.Context;
import android.view.SurfaceView;

import cn.peldarel.werewolf.R;

import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game's voice/video channel: owns the RTC engine (made on first use), the channel settings
 * (EngineConfig) and the listeners (EngineEventHandler) that the engine's events and audio frames
 * are handed on to.
 */
public class WorkerThread {

    private final Context context;
    private final EngineConfig engineConfig = new EngineConfig();
    private final EngineEventHandler engineEventHandler = new EngineEventHandler();
    private RtcEngine rtcEngine;

    public WorkerThread(Context context) {
        this.context = context;
    }

    public RtcEngine getRtcEngine() {
        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(context, context.getString(R.string.agora_zfm_app_id), engineEventHandler);
            } catch (Exception e) {
                throw new RuntimeException("the rtc engine can't start", e);
            }
            rtcEngine.setChannelProfile(1);
        }
        return rtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return engineConfig;
    }

    public EngineEventHandler getEngineEventHandler() {
        return engineEventHandler;
    }

    /**
     * Sets the client role (broadcaster or audience) and the video profile.
     */
    public void configEngine(int clientRole, int videoProfile) {
        engineConfig.clientRole = clientRole;
        engineConfig.videoProfile = videoProfile;
        getRtcEngine().setVideoProfile(videoProfile, false);
        getRtcEngine().setClientRole(clientRole);
    }

    public void joinChannel(String key, String channel, int uid) {
        engineConfig.channel = channel;
        getRtcEngine().joinChannel(key, channel, "", uid);
    }

    public void leaveChannel(String channel) {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        engineConfig.channel = null;
    }

    /**
     * Starts (or stops) showing the local camera in view, for uid (0: before the channel gives one).
     */
    public void preview(boolean start, SurfaceView view, int uid) {
        if (start) {
            getRtcEngine().setupLocalVideo(new VideoCanvas(view, 1, uid));
        } else {
            getRtcEngine().setupLocalVideo(null);
        }
    }

    /**
     * Leaves the channel and destroys the engine; the next call makes a new one.
     */
    public void exit() {
        leaveChannel(engineConfig.channel);
        if (rtcEngine != null) {
            RtcEngine.destroy();
        }
        rtcEngine = null;
        engineConfig.uid = 0;
    }

    /**
     * The channel settings the game reads back.
     */
    public static class EngineConfig {
        public int clientRole;
        public int videoProfile;
        public int uid;
        public String channel;
    }

    /**
     * Hands the engine's events to the game's AGEventHandlers, and its audio frames to the
     * registered observers.
     */
    public class EngineEventHandler extends IRtcEngineEventHandler implements IAudioFrameObserver {

        private final CopyOnWriteArrayList<AGEventHandler> handlers = new CopyOnWriteArrayList<>();
        private final CopyOnWriteArrayList<IAudioFrameObserver> observers = new CopyOnWriteArrayList<>();

        public void addEventHandler(AGEventHandler handler) {
            handlers.add(handler);
        }

        public void removeEventHandler(AGEventHandler handler) {
            handlers.remove(handler);
        }

        /**
         * The first observer makes the engine report audio frames.
         */
        public void addAudioFrameObserver(IAudioFrameObserver observer) {
            observers.add(observer);
            getRtcEngine().registerAudioFrameObserver(this);
        }

        public void removeAudioFrameObserver(IAudioFrameObserver observer) {
            observers.remove(observer);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : handlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public boolean onRecordFrame(byte[] audioFrame, int channels, int samplesPerSec, int samplesPerChannel, int bytesPerSample) {
            for (IAudioFrameObserver observer : observers) {
                observer.onRecordFrame(audioFrame, channels, samplesPerSec, samplesPerChannel, bytesPerSample);
            }
            return true;
        }

        @Override
        public boolean onPlaybackFrame(byte[] audioFrame, int channels, int samplesPerSec, int samplesPerChannel, int bytesPerSample) {
            for (IAudioFrameObserver observer : observers) {
                observer.onPlaybackFrame(audioFrame, channels, samplesPerSec, samplesPerChannel, bytesPerSample);
            }
            return true;
        }
    }
}
