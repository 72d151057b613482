/*
 * Base for the player layout, holding two TXCloudVideoView fields: one for preloading and one for
 * the main video. It has no bindable variables and only gives typed access to these views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView preloadVideo;
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView mainVideo;

    protected PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.rtmp.ui.TXCloudVideoView preloadVideo
        , com.tencent.rtmp.ui.TXCloudVideoView mainVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preloadVideo = preloadVideo;
        this.mainVideo = mainVideo;
    }
}
