/*
 * Base binding for a live message view: it holds the included repeat-item binding, the message
 * list and the new-message tip, plus the LiveMsgData that a subclass binds through setLiveMsgData.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LiveMsgViewBinding extends ViewDataBinding {


    /**
     * Kept here so getLiveMsgData can return it; LiveMsgViewBindingImpl's setter writes it and
     * marks the binding dirty.
     */
    @Bindable
    protected LiveMsgData mLiveMsgData;

    public final MsgRepeatItemBinding msgRepeatItem;

    public final CommonRecyclerView msgList;

    public final TextView newMsgTip;

    protected LiveMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsgRepeatItemBinding msgRepeatItem
        , CommonRecyclerView msgList
        , TextView newMsgTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgRepeatItem = msgRepeatItem;
        this.msgList = msgList;
        this.newMsgTip = newMsgTip;
    }

    public abstract void setLiveMsgData(LiveMsgData liveMsgData);

    public LiveMsgData getLiveMsgData() {
        return mLiveMsgData;
    }
}
