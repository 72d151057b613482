package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.widget.HomeSongPlayerView;

/**
 * Base binding for the inner song layout. It holds the card and exposes an included bottom
 * binding, an image and the player.
 */
public abstract class ItemSongInnerBinding extends ViewDataBinding {
    @Bindable
    protected WhisperData mWhisperData;

    protected ItemSongInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeItemSongBottomBinding bottomBinding
        , ImageView imageView
        , HomeSongPlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        // Registers the included bottom layout as a child of this binding.
        setContainedBinding(this.bottomBinding);
        this.imageView = imageView;
        this.playerView = playerView;
    }
    /**
     * Implemented by the generated subclass. ItemSongBindingImpl calls it to forward its own
     * whisperData.
     */
    public abstract void setWhisperData(WhisperData WhisperData);

    public final IncludeItemSongBottomBinding bottomBinding;
    public final ImageView imageView;
    public final HomeSongPlayerView playerView;

  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
