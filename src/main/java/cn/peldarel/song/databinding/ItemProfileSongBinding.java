/*
 * Declares the binding for a profile song item layout; it exposes the song player view and holds
 * the bindable whisper that the implementing subclass reads during each binding pass.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.widget.HomeSongPlayerView;

public abstract class ItemProfileSongBinding extends ViewDataBinding {

    @Bindable
    protected WhisperData mWhisper;
    public final HomeSongPlayerView songPlayer;
    protected ItemProfileSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeSongPlayerView songPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.songPlayer = songPlayer;
    }
}
