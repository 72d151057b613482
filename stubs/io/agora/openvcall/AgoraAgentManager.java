// Stand-in for Agora's OpenVCall demo io.agora.openvcall.AgoraAgentManager (runs the video call of a chat
// room on the Agora engine). This host has no camera, microphone or Agora service, so no call is
// connected: the manager keeps the local mute state, and a decoded remote video (reported by the
// caller) gets a render view in the big container, as the demo does.
package io.agora.openvcall;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.ViewStub;

import java.io.Serializable;

import io.agora.openvcall.ui.GridVideoViewContainer;
import io.agora.rtc.RtcEngine;

public class AgoraAgentManager {
    private final Activity activity;
    private final GridVideoViewContainer bigVideoContainer;
    private boolean audioMuted;
    private Object roomInfo;

    public AgoraAgentManager(Activity activity, int mode, int type, GridVideoViewContainer bigVideoContainer,
                             ViewStub smallVideoViewDock, Serializable callParam) {
        this.activity = activity;
        this.bigVideoContainer = bigVideoContainer;
    }

    public void updateUserInfo(Object roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        if (bigVideoContainer == null) {
            return;
        }
        SurfaceView view = RtcEngine.CreateRendererView(activity);
        view.setTag(uid);
        bigVideoContainer.removeAllViews();
        bigVideoContainer.addView(view);
    }

    public void switchCamera() {
    }

    public void switchMute() {
        audioMuted = !audioMuted;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }
}
