package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a layout that exposes no views and no variables.
 */
public abstract class DraftEmptyLayoutBinding extends ViewDataBinding {
    protected DraftEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
