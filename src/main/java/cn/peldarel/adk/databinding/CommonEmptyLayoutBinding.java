/*
 * Exposes the tip TextView of an empty-list placeholder. A concrete binding supplies it after the
 * base class is built over the root view.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What an empty list shows: a line of text.
 */
public abstract class CommonEmptyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tip;

    protected CommonEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tip = tip;
    }
}
