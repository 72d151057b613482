package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the gold egg record (egg_record_item): what was won, how many and when.
 */
public abstract class EggRecordItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.RecordItem mData;

    protected EggRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.RecordItem data);

    @Nullable
    public cn.peldarel.adk.data.RecordItem getData() {
        return mData;
    }
}
