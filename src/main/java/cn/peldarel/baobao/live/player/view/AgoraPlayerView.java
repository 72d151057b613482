/*
 * Shows a remote Agora video stream inside the video container of its layout, and keeps a PkInfo
 * as its view data. setupRemoteView builds a renderer SurfaceView, puts it in place of the
 * container's current children, and attaches it to the stream of the given uid through the
 * caller's RtcEngine.
 */
package cn.peldarel.baobao.live.player.view;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.PkInfo;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.live.R;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class AgoraPlayerView extends BaseView<PkInfo> {

    private SurfaceView surfaceView;
    /**
     * hashCode can be negative, so this suffix ranges from -99 to 99.
     */
    private final String logTag = "PKAgoraView:" + (hashCode() % 100);
    private RelativeLayout videoContainer;

    public AgoraPlayerView(Context context) {
        super(context, R.layout.agora_remote_view);
        UniqueIdGenerator.getInstance().generateId();
        videoContainer = rootView.findViewById(R.id.video_view);
    }

    @Override
    public void setData(@Nullable final PkInfo info) {
        if(info == null) {
            super.setData(null);
            return;
        }
        // Passing the instance already held skips super.setData; null always passes through.
        if(data == info){
            return;
        }
        super.setData(info);
    }

    public void setupRemoteView(RtcEngine mRtcEngine, int uid) {
        surfaceView = RtcEngine.CreateRendererView(context);
        // Removing the children first means repeated calls leave only the newest surface in the
        // container.
        videoContainer.removeAllViews();
        videoContainer.addView(surfaceView);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // Tags the surface with its uid, so the stream it shows can be read back from the view.
        surfaceView.setTag(uid);
        BdLog.logDetail(logTag, "setupAgora", uid+"");
    }
}
