package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the music list: the list of songs of that page.
 */
public abstract class MusicListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ListView list;

    protected MusicListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
