/*
 * Holds the single recycler list of the song list page. The Impl subclass fills the field from the
 * inflated views, and the refreshable page embeds this binding as songList.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * The song list page: one list of songs.
 */
public abstract class FragmentBaseSongListBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView list;

    protected FragmentBaseSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
