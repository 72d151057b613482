/*
 * Declares the three views of a member row in the family manager and the user behind them. A
 * subclass finds the views and implements setUser, and callers read the views and the user back
 * through this class.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of family_manager_item_view_layout.xml.
 */
public abstract class FamilyManagerItemViewLayoutBinding extends ViewDataBinding {
    public final BBImageView portrait;
    public final EmojiTextView nickname;
    public final ImageView checkIcon;

    @Bindable
    protected User user;

    protected FamilyManagerItemViewLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView portrait
        , EmojiTextView nickname
        , ImageView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.portrait = portrait;
        this.nickname = nickname;
        this.checkIcon = checkIcon;
    }

    public abstract void setUser(User user);

    /**
     * Returns the user as stored, not a copy.
     */
    public User getUser() {
        return user;
    }
}
