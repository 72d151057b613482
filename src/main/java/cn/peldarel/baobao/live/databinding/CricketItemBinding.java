/*
 * Declares the single String variable v of cricket_item with a getter. setV is left to
 * CricketItemBindingImpl, which pushes the value into the layout's text view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One attribute of a cricket in its attribute row (cricket_item): the attribute text.
 */
public abstract class CricketItemBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mV;

    protected CricketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, sets dirty bit 0x1, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setV(@Nullable java.lang.String v);

    @Nullable
    public java.lang.String getV() {
        return mV;
    }
}
