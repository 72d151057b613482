/*
 * Abstract binding that exposes the fragment layout's CommonRecyclerView as a final field, filled
 * in by the subclass constructor from the view it mapped.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class WhisperReplyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;

    protected WhisperReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
