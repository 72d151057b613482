/*
 * Base binding for the invite card, a layout with no bindable variable; its constructor takes the
 * invite_reply text view and hands only the common arguments to ViewDataBinding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMsgInviteCardBinding extends ViewDataBinding {

    protected ItemMsgInviteCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView inviteReply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
