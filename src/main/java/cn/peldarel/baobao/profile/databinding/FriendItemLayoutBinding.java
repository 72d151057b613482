/*
 * Holds the four views of one friend row and the User it shows. The views are final and set
 * through the positional constructor. The user is stored by the subclass's setData and read back
 * by getData, which returns null until one is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One friend on the friend list (friend_item_layout): portrait, nickname, message and delete buttons.
 */
public abstract class FriendItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView sendMsg;
    @NonNull
    public final android.widget.TextView delete;
    @Bindable
    protected cn.peldarel.adk.data.User mData;

    /**
     * portrait, nickname, sendMsg and delete are assigned by position, so callers must pass them
     * in this order.
     */
    protected FriendItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView portrait
        , android.widget.TextView nickname
        , android.widget.TextView sendMsg
        , android.widget.TextView delete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.nickname = nickname;
        this.sendMsg = sendMsg;
        this.delete = delete;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.User data);

    @Nullable
    public cn.peldarel.adk.data.User getData() {
        return mData;
    }
}
