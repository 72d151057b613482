/*
 * Exposes the name view of a value row and the ProfileItem bound to it. The subclass implements
 * setData to store the item and refresh the name, and getData returns the last item set, or null
 * before any.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One value on the tag value list (item_select_value): its name.
 */
public abstract class ItemSelectValueBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected cn.peldarel.adk.data.ProfileItem mData;

    protected ItemSelectValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * Accepts null, which leaves the name blank.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.ProfileItem data);

    @Nullable
    public cn.peldarel.adk.data.ProfileItem getData() {
        return mData;
    }
}
