/*
 * Declares the portrait image view and the user variable of portrait_view, with an inflate method
 * that builds the binding through the data binding library. Setting the user goes through the
 * abstract setUser so the concrete class can mark it dirty and reload the image; getUser only
 * returns the last value set, which may be null.
 */
package cn.peldarel.adk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * A user's round portrait; the variable user gives the picture.
 */
public abstract class PortraitViewBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView portrait;
    @Bindable
    protected User mUser;

    protected PortraitViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView portrait
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static PortraitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PortraitViewBinding>inflateInternal(inflater, cn.peldarel.adk.R.layout.portrait_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
