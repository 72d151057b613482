package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One part the user owns on the car show view (car_show_part_item): picture, name, time left, fitted or not.
 */
public abstract class CarShowPartItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.CarPartItem mData;

    protected CarShowPartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.CarPartItem data);

    @Nullable
    public cn.peldarel.adk.data.CarPartItem getData() {
        return mData;
    }
}
