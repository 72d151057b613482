/*
 * Declares the cricket variable for a slice layout: the concrete binding implements setCricket,
 * and the @Bindable mCricket field holds the value it reads when binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SliceCricketInfoBinding extends ViewDataBinding {

    protected SliceCricketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCricket(@Nullable cn.peldarel.adk.data.Cricket Cricket);

    @Bindable
    protected cn.peldarel.adk.data.Cricket mCricket;
}
