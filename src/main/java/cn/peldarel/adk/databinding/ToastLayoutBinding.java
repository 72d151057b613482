/*
 * Holds the single content TextView; a subclass passes that view and its observable field count up
 * through the protected constructor.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToastLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
