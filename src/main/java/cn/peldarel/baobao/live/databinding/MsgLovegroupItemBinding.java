/*
 * Base binding for a row holding a MsgLovegroupView; it keeps the view reference and the bindable
 * msgData that MsgLovegroupItemBindingImpl sets and binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.msg.MsgLovegroupView;

public abstract class MsgLovegroupItemBinding extends ViewDataBinding {
    public final MsgLovegroupView lovegroupView;
    @Bindable
    protected LiveMsgData mMsgData;

    protected MsgLovegroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MsgLovegroupView lovegroupView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lovegroupView = lovegroupView;
    }
}
