/*
 * Declares a binding for a layout with left and right text views. It has no variables, so it only
 * stores the two views.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FmCallupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftView;
    @NonNull
    public final TextView rightView;
    /**
     * Stores the two views found for the layout, and each final field is set once here.
     */
    protected FmCallupLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView leftView, TextView rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
