/*
 * Declares the views and the bindable pickup data for a layout with a confirm label, a content
 * label and an avatar image. The setter is abstract, and the subclass stores the data and
 * schedules the rebind that fills the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.CallPickupData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FamilyPickCallupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView contentView;
    /**
     * Holds the last value given to setPickupData, and executeBindings reads it.
     */
    @Bindable
    protected CallPickupData mPickupData;
    @NonNull
    public final BBImageView avatarView;
    protected FamilyPickCallupLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView confirmView, TextView contentView, BBImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.contentView = contentView;
        this.avatarView = avatarView;
    }
    /**
     * Implementations store the value and trigger a rebind, so the views change on the next
     * binding pass.
     */
    public abstract void setPickupData(@Nullable CallPickupData pickupData);

}
