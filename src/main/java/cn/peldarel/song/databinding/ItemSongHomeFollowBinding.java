/*
 * Declares the binding for a followed-song home row: it holds the bound WhisperData and exposes
 * the home song player view passed to its constructor.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.widget.HomeSongPlayerView;

public abstract class ItemSongHomeFollowBinding extends ViewDataBinding {
    @Bindable
    protected WhisperData mWhisperData;

    protected ItemSongHomeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeSongPlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    public final HomeSongPlayerView playerView;
}
