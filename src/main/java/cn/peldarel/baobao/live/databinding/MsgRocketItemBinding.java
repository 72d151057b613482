/*
 * Base binding for a row whose root is a MsgRocketView; it holds that view and the bindable
 * msgData that MsgRocketItemBindingImpl sets and binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.view.MsgRocketView;

public abstract class MsgRocketItemBinding extends ViewDataBinding {
    public final MsgRocketView rocketView;
    @Bindable
    protected LiveMsgData mMsgData;

    protected MsgRocketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsgRocketView rocketView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rocketView = rocketView;
    }
}
