package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.FateboxlLog;

/**
 * One row of the fatebox record (fatebox_record_item): title, time and the rewards of that draw.
 */
public abstract class FateboxRecordItemBinding extends ViewDataBinding {
    @Bindable
    protected FateboxlLog mLog;

    protected FateboxRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLog(@Nullable FateboxlLog log);

    @Nullable
    public FateboxlLog getLog() {
        return mLog;
    }
}
