/*
 * Declares the binding for the inner song layout placed inside a song row. It holds a WhisperData
 * set through the abstract setWhisper, which the row binding calls to push its data down. It
 * exposes an included bottom container, registered as a contained binding of this one, along with
 * a background image and a home song player view.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.widget.HomeSongPlayerView;

public abstract class ItemSongInnerBinding extends ViewDataBinding {
    @Bindable
    protected WhisperData mWhisper;

    protected ItemSongInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeItemSongBottomBinding bottomContainer
        , ImageView backgroundView
        , HomeSongPlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        setContainedBinding(this.bottomContainer);
        this.backgroundView = backgroundView;
        this.playerView = playerView;
    }
    public abstract void setWhisper(WhisperData Whisper);

    public final IncludeItemSongBottomBinding bottomContainer;
    public final ImageView backgroundView;
    public final HomeSongPlayerView playerView;

  public WhisperData getWhisper() {
    return mWhisper;
  }
}
