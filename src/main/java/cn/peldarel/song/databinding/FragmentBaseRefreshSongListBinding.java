package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The refreshable song list page: it includes the song list page as songList.
 */
public abstract class FragmentBaseRefreshSongListBinding extends ViewDataBinding {

    @NonNull
    public final FragmentBaseSongListBinding songList;

    protected FragmentBaseRefreshSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentBaseSongListBinding songList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.songList = songList;
        setContainedBinding(this.songList);
    }
}
