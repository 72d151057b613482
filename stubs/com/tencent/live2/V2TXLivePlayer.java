// Stand-in for Tencent LiteAV com.tencent.live2.V2TXLivePlayer (live stream player interface).
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only part of the SDK player's calls; snapshot is absent.
 */
public interface V2TXLivePlayer {
    void setObserver(V2TXLivePlayerObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int startLivePlay(String url);

    int stopPlay();

    int isPlaying();

    int pauseAudio();

    int resumeAudio();
}
