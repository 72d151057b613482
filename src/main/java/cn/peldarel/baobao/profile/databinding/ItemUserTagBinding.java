/*
 * Exposes the tag name view of a user tag row and the UserTag bound to it. setData is left to the
 * subclass, which stores the tag and refreshes the text, and getData returns the stored tag or
 * null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One of a user's tags (item_user_tag): its name.
 */
public abstract class ItemUserTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagName;
    @Bindable
    protected cn.peldarel.adk.data.UserTag mData;

    protected ItemUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tagName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagName = tagName;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.UserTag data);

    @Nullable
    public cn.peldarel.adk.data.UserTag getData() {
        return mData;
    }
}
