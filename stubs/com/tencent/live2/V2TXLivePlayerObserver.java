// Stand-in for Tencent LiteAV com.tencent.live2.V2TXLivePlayerObserver (player events; no-ops by default).
package com.tencent.live2;

import android.os.Bundle;

/**
 * Lacks SDK callbacks such as onWarning and onSnapshotComplete.
 */
public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
    }

    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
    }

    public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
    }
}
