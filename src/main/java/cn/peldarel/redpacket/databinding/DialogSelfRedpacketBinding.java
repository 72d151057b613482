/*
 * Exposes the views of the user's own red packet dialog and a bindable Red; a subclass supplies
 * the views through the constructor and implements the setter that fills them.
 */
package cn.peldarel.redpacket.databinding;

import android.view.View;

/**
 * The dialog of the user's own red packet: sender, amount, confirm and invite.
 */
public abstract class DialogSelfRedpacketBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.TextView confirm;

    @android.support.annotation.NonNull
    public final android.widget.TextView content;

    @android.support.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView avatarImage;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout inviteFriend;

    /**
     * Protected so that a subclass's setRedPacket can keep the Red it shows; it may stay null,
     * since the setter takes a nullable value.
     */
    @android.databinding.Bindable
    protected cn.peldarel.common.data.Red mRedPacket;

    protected DialogSelfRedpacketBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView confirm,
            android.widget.TextView content,
            cn.peldarel.devlib.widget.BBImageView avatarImage,
            android.widget.LinearLayout inviteFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.avatarImage = avatarImage;
        this.inviteFriend = inviteFriend;
    }

    /**
     * Takes null as well as a Red; how each view reflects it is left to the subclass.
     */
    public abstract void setRedPacket(@android.support.annotation.Nullable cn.peldarel.common.data.Red RedPacket);
}
