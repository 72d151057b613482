package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

/**
 * The song detail page: the song shown is the data variable, on the song's card (the list rows'
 * item_song_inner: the singer, the song's name and singer on its player, and its buttons).
 */
public abstract class FragmentSongDetailBinding extends ViewDataBinding {

    @NonNull
    public final ItemSongInnerBinding song;

    @Bindable
    protected WhisperData mData;

    protected FragmentSongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemSongInnerBinding song) {
        super(_bindingComponent, _root, _localFieldCount);
        this.song = song;
    }

    public abstract void setData(@Nullable WhisperData data);

    @Nullable
    public WhisperData getData() {
        return mData;
    }
}
