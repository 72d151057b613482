package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a layout that exposes its empty-list text and no variables.
 */
public abstract class DraftEmptyLayoutBinding extends ViewDataBinding {
    public final TextView tvEmpty;

    protected DraftEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }
}
