package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the car draw record (car_draw_record_item): the part won, what it was and when.
 */
public abstract class CarDrawRecordItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.CarDrawRecordItem mData;

    protected CarDrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.CarDrawRecordItem data);

    @Nullable
    public cn.peldarel.adk.data.CarDrawRecordItem getData() {
        return mData;
    }
}
