/*
 * Declares a member-list row holding a BBImageView, an EmojiTextView and a TextView, plus a
 * bindable User. The subclass supplies the views and implements setUser, and getUser returns
 * whatever was last stored, possibly null.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of family_user_item_view_layout.xml.
 */
public abstract class FamilyUserItemViewLayoutBinding extends ViewDataBinding {
    public final BBImageView portrait;
    public final EmojiTextView nickname;
    public final TextView follow;

    @Bindable
    protected User user;

    protected FamilyUserItemViewLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView portrait
        , EmojiTextView nickname
        , TextView follow) {
        super(bindingComponent, root, localFieldCount);
        this.portrait = portrait;
        this.nickname = nickname;
        this.follow = follow;
    }

    /**
     * The implementation stores the user, marks it dirty, notifies observers and schedules a
     * rebind.
     */
    public abstract void setUser(User user);

    public User getUser() {
        return user;
    }
}
