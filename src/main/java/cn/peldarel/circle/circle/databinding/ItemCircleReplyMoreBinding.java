package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MoreFloor;

/**
 * Binding for the "more replies" row under a reply's floors; a click on moreFloor loads the next
 * floors.
 */
public abstract class ItemCircleReplyMoreBinding extends ViewDataBinding {

    public final TextView moreFloor;

    @Bindable
    protected MoreFloor mData;

    protected ItemCircleReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moreFloor
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreFloor = moreFloor;
    }

    public abstract void setData(MoreFloor data);

    public MoreFloor getData() {
        return mData;
    }
}
