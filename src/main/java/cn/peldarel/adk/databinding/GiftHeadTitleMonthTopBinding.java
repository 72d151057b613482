/*
 * Declares a binding for a layout with one TextView, titleView, and a bindable LiveMsgData that
 * subclasses receive through setMsgData.
 */
package cn.peldarel.adk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class GiftHeadTitleMonthTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @Bindable
    protected LiveMsgData msgData;

    protected GiftHeadTitleMonthTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setMsgData(@Nullable LiveMsgData msgData);
}
