/*
 * Abstract data-binding base for a dialog layout. It exposes one ImageView and two TextViews as
 * public final fields. A generated subclass fills these fields once through the protected
 * constructor, after it resolves the views from the inflated root and passes the binding component
 * and field count up to ViewDataBinding.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The offer to open youth mode: enter, cancel and close.
 */
public abstract class YouthRemindDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView enter;

    @NonNull
    public final android.widget.TextView cancel;

    protected YouthRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView enter
        , android.widget.TextView cancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.enter = enter;
        this.cancel = cancel;
    }
}
