/*
 * Base binding for a message row that exposes a MsgTopOneView. It keeps one bindable LiveMsgData
 * in the protected field mMsg for subclasses.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.msg.MsgTopOneView;

public abstract class MsgToponeItemBinding extends ViewDataBinding {

    public final MsgTopOneView topOneView;

    @Bindable
    protected LiveMsgData mMsg;

    protected MsgToponeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MsgTopOneView topOneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topOneView = topOneView;
    }
}
