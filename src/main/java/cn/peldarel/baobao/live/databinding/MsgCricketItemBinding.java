/*
 * Holds a message row whose only bound view is an SpXTextView, plus the bindable LiveMsgData it
 * shows. The constructor stores the text view and passes the local field count to the base class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.sunhapper.spedit.view.SpXTextView;

public abstract class MsgCricketItemBinding extends ViewDataBinding {

    public final SpXTextView textView;
    @Bindable
    protected LiveMsgData mMsgData;
    protected MsgCricketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpXTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
