/*
 * Abstract binding base for the gift-wall entrance layout. It holds one bindable User; the
 * subclass implements setUser, and getUser returns the last user set, or null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class GiftwallEntranceBinding extends ViewDataBinding {
    @Bindable
    protected User mUser;

    protected GiftwallEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUser(@Nullable User user);

    public User getUser() {
        return mUser;
    }
}
