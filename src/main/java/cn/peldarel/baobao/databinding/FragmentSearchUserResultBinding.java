/*
 * Base type for the user search result layout: it holds a hint TextView, an included
 * SearchItemIdBinding and the bindable User, leaving setUser to the subclass so it can mark state
 * dirty and rebind. getUser returns whatever was last set, possibly null.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class FragmentSearchUserResultBinding extends ViewDataBinding {

    @Bindable
    protected User mUser;
    public final android.widget.TextView hintText;
    public final cn.peldarel.baobao.chat.databinding.SearchItemIdBinding itemIdBinding;

    protected FragmentSearchUserResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hintText
        , cn.peldarel.baobao.chat.databinding.SearchItemIdBinding itemIdBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.itemIdBinding = itemIdBinding;
    }

    public abstract void setUser(User user);

    public User getUser() {
        return mUser;
    }
}
