/*
 * Declares the bind page's single TextView and the static inflate entry points. The concrete
 * binding comes back from inflateInternal for R.layout.wx_bind_layout.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * WeChat binding page with its bind button.
 */
public abstract class WxBindLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView wxBind;

    protected WxBindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView wxBind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wxBind = wxBind;
    }

    @NonNull
    public static WxBindLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached: with no parent, the inflated root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxBindLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The binding is built with DataBindingUtil's default component rather than with one
        // supplied by the caller.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.wx_bind_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
