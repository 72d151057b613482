/*
 * Declares a bindable BatchSendGiftNum for a layout with no public views. The setter is declared
 * by the implementing class, not here.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.BatchSendGiftNum;

public abstract class HorizontalBatchItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BatchSendGiftNum mSendGiftNum;

    protected HorizontalBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
