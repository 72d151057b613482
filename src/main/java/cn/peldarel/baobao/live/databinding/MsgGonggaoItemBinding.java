/*
 * Base binding for a row whose root is a MsgGonggaoView; it holds that view and the bindable
 * msgData that MsgGonggaoItemBindingImpl sets and binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.msg.MsgGonggaoView;

public abstract class MsgGonggaoItemBinding extends ViewDataBinding {
    public final MsgGonggaoView gonggaoView;
    @Bindable
    protected LiveMsgData mMsgData;

    protected MsgGonggaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsgGonggaoView gonggaoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gonggaoView = gonggaoView;
    }
}
