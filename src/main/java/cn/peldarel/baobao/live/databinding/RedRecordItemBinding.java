/*
 * Holds the two text views and the bindable RedDataItem for a record row; the binding subclass
 * decides what text they show.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedRecordItemBinding extends ViewDataBinding {
    public final android.widget.TextView actionText;
    public final android.widget.TextView coinText;

    @Bindable
    protected cn.peldarel.baobao.live.data.RedDataItem mDataItem;

    protected RedRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionText
, android.widget.TextView coinText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.coinText = coinText;
    }
}
