/*
 * Base type exposing two TextViews of one layout, reloadView and tipView, as final fields. It
 * declares no bindable variables and holds no data.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WhisperEmptyLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView reloadView;
    @NonNull
    public final android.widget.TextView tipView;

    protected WhisperEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reloadView
        , android.widget.TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadView = reloadView;
        this.tipView = tipView;
    }
}
