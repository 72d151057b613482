/*
 * Declares the bindable button data for the draw button layout. The subclass implements setData,
 * and the getter returns the last DrawBtn set, or null before any.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One draw button of the fatebox (fatebox_draw_btn): its text and price; selected while chosen.
 */
public abstract class FateboxDrawBtnBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.DrawBtn mData;

    protected FateboxDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations flag the change and schedule a rebind.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.DrawBtn data);

    @Nullable
    public cn.peldarel.adk.data.DrawBtn getData() {
        return mData;
    }
}
