/*
 * Base type for the single-TextView binding of a countdown-length row; it keeps the bound Duration
 * for getData and leaves setData to the concrete binding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One countdown length in the duration picker, selected while it is the chosen one.
 */
public abstract class ItemSelectSecondsBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.video.bean.Duration mData;

    protected ItemSelectSecondsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemSelectSecondsBindingImpl stores the value, sets its dirty bit and schedules a rebind.
     */
    public abstract void setData(@Nullable cn.peldarel.tiaoyin.video.bean.Duration data);

    @Nullable
    public cn.peldarel.tiaoyin.video.bean.Duration getData() {
        return mData;
    }
}
