/*
 * Gives access to the value text view of the live-time setting row and inflates that row. The
 * one-argument inflate delegates with a null parent and no attaching. The three-argument form
 * passes the parent and the flag through to inflateInternal, together with the default binding
 * component.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Setting row that shows the live time.
 */
public abstract class LivetimeSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView valueView;

    protected LivetimeSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
    }

    @NonNull
    public static LivetimeSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout_ attributes of the row's root
        // until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivetimeSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.livetime_setting_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
