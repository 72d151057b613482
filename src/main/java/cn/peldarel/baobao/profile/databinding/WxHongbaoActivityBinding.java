/*
 * Holds the three views of wx_hongbao_activity as public final fields. Its static inflate methods
 * return the binding for that layout.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * WeChat red packet picture with save and share.
 */
public abstract class WxHongbaoActivityBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView hongbao;
    @NonNull
    public final android.widget.TextView savePic;
    @NonNull
    public final android.widget.TextView share2wx;

    protected WxHongbaoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView hongbao
        , android.widget.TextView savePic
        , android.widget.TextView share2wx
    ) {
        // The fields are assigned once, right after super, from views the concrete binding has
        // already resolved, so they stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.hongbao = hongbao;
        this.savePic = savePic;
        this.share2wx = share2wx;
    }

    @NonNull
    public static WxHongbaoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxHongbaoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent's layout params apply without
        // adding the view to it.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.wx_hongbao_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
