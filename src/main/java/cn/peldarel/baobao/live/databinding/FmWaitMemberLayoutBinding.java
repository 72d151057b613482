/*
 * Holds the apply and ignore text views, their container and the bound WUser for a member row
 * binding. The Impl subclass supplies the views and implements setWUser, which stores the member
 * in mMember.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WUser;

public abstract class FmWaitMemberLayoutBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings to fill the avatar and nickname views.
     */
    @Bindable
    protected WUser mMember;

    // views
    public final TextView applyButton;
    public final TextView ignoreButton;
    public final RelativeLayout applyLayout;

    protected FmWaitMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applyButton, TextView ignoreButton, RelativeLayout applyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.ignoreButton = ignoreButton;
        this.applyLayout = applyLayout;
    }

    public abstract void setWUser(WUser Member);
}
