/*
 * Exposes the included more-view layout's single text view as the public final textView, set once
 * by the subclass constructor; no variables are declared.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SmeltMoreViewBinding extends ViewDataBinding {

    protected SmeltMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public final android.widget.TextView textView;
}
