/*
 * Base binding for a row holding a MsgEnterView; it keeps the view reference and the bindable
 * msgData that MsgEnterItemBindingImpl sets and binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.msg.MsgEnterView;

public abstract class MsgEnterItemBinding extends ViewDataBinding {
    public final MsgEnterView enterView;
    @Bindable
    protected LiveMsgData mMsgData;

    protected MsgEnterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsgEnterView enterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterView = enterView;
    }
}
