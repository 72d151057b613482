/*
 * Base type for a song tag item holding the bindable SongTag. setSongTag is left to the subclass
 * to store the tag and rebind, and getSongTag returns the last tag set, which the annotations
 * allow to be null.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.SongTag;

public abstract class ItemSongTagBinding extends ViewDataBinding {

    @Bindable
    protected SongTag mSongTag;

    protected ItemSongTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSongTag(@androidx.annotation.Nullable SongTag songTag);

    @androidx.annotation.Nullable
    public SongTag getSongTag() {
        return mSongTag;
    }
}
