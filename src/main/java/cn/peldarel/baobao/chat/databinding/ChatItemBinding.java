/*
 * Declares the views of a chat list row as public fields, along with a bindable User. gradeLayout
 * is an included binding that exposes its own views, while the rest are plain views. A subclass
 * passes all of them to the constructor and supplies the binding logic for mUser.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.ChatUserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Chat list row binding. gradeLayout is an included binding, not a plain view.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
    public final TextView chatAge;
    public final BBImageView chatIphoto;
    public final EmojiTextView chatName;
    public final EmojiTextView chatNewmsg;
    public final TextView chatTime;
    public final TextView chatUserUnread;
    public final RelativeLayout itemLayout;
    /**
     * Its views are reached through this binding object, not through a view lookup on the row.
     */
    public final ChatUserGradeLayoutBinding gradeLayout;
    public final ImageView sex;
    public final LinearLayout tagLayout;
    /**
     * The concrete subclass decides how this value maps onto the views.
     */
    @Bindable
    protected User mUser;

    /**
     * The parameters come in a different order from the fields, with sex first, so a subclass must
     * pass the views in exactly this order.
     */
    protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView sex, BBImageView chatIphoto, TextView chatAge, EmojiTextView chatName, EmojiTextView chatNewmsg,
        TextView chatTime, TextView chatUserUnread, RelativeLayout itemLayout,
        ChatUserGradeLayoutBinding gradeLayout, LinearLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatAge = chatAge;
        this.chatIphoto = chatIphoto;
        this.chatName = chatName;
        this.chatNewmsg = chatNewmsg;
        this.chatTime = chatTime;
        this.chatUserUnread = chatUserUnread;
        this.itemLayout = itemLayout;
        this.gradeLayout = gradeLayout;
        this.sex = sex;
        this.tagLayout = tagLayout;
    }
}
