/*
 * Binding base for a layout holding one CommonRecyclerView; it declares no data variables, so
 * subclasses only pass along the recycler view they find.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class VideoMergeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView recyclerView;

    protected VideoMergeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
