/*
 * Base binding for a layout that exposes one StarFlowView. It also holds the bindable LiveMsgData
 * that MsgStarflowItemBindingImpl reads when it rebinds that view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.view.StarFlowView;

public abstract class MsgStarflowItemBinding extends ViewDataBinding {

    public final StarFlowView starFlowView;

    @Bindable
    protected LiveMsgData mMsg;

    protected MsgStarflowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StarFlowView starFlowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starFlowView = starFlowView;
    }
}
