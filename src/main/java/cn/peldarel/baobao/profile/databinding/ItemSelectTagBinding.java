/*
 * Exposes the check box of a tag row and the UserTag bound to it. A subclass implements setData
 * and fills the box from the stored tag, while getData hands back whatever was last set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One tag on the tag setting list (item_select_tag): its name and whether it is chosen.
 */
public abstract class ItemSelectTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @Bindable
    protected cn.peldarel.adk.data.UserTag mData;

    protected ItemSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    /**
     * In ItemSelectTagBindingImpl this stores the tag and schedules a rebind; null is accepted and
     * clears the box's text and check.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.UserTag data);

    @Nullable
    public cn.peldarel.adk.data.UserTag getData() {
        return mData;
    }
}
