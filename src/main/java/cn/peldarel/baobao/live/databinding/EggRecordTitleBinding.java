package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Section title of the gold egg record (egg_record_title): the tag the following records share.
 */
public abstract class EggRecordTitleBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mV;

    protected EggRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setV(@Nullable java.lang.String v);

    @Nullable
    public java.lang.String getV() {
        return mV;
    }
}
