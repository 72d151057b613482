/*
 * Base binding for a message row whose root is a MsgWithPrefixView. It holds one bindable
 * LiveMsgData that MsgTextWithPrefixItemBindingImpl hands to that view on each rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.msg.MsgWithPrefixView;

public abstract class MsgTextWithPrefixItemBinding extends ViewDataBinding {

    public final MsgWithPrefixView prefixView;

    @Bindable
    protected LiveMsgData mMsg;

    protected MsgTextWithPrefixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MsgWithPrefixView prefixView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefixView = prefixView;
    }
}
