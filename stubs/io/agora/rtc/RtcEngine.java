// Stand-in for Agora RTC 3.x io.agora.rtc.RtcEngine (voice/video channels).
// This host has no microphone, camera or Agora service: joining a channel fails, reported as the
// SDK does through IRtcEngineEventHandler.onError (posted to the main thread); local settings are kept
// and nothing is sent or received.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    /** Agora error code: the network is down / the service can't be reached. */
    public static final int ERR_NET_DOWN = 14;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private int channelProfile;
    private int clientRole;
    private int videoProfile;
    private boolean videoEnabled;
    private IAudioFrameObserver audioFrameObserver;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtcEngine(handler);
    }

    /** Releases the engine made by create; the stand-in holds no native resources. */
    public static synchronized void destroy() {
    }

    public static String getErrorDescription(int error) {
        switch (error) {
            case ERR_NET_DOWN:
                return "network is unavailable";
            default:
                return "error " + error;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        this.channelProfile = profile;
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        this.videoProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        this.clientRole = role;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onError(ERR_NET_DOWN);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        this.audioFrameObserver = observer;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }
}
