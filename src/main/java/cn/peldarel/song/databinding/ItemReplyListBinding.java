/*
 * Declares the binding for one reply row in a comment list; it exposes the like count, content,
 * name, avatar, reply count, time and at-user name views and the row layout, and holds the
 * bindable Floor that the implementing subclass reads when binding.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.comment.Floor;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemReplyListBinding extends ViewDataBinding {

    @Bindable
    protected Floor mFloor;
    public final TextView likeCountView;
    public final EmojiTextView contentView;
    public final RelativeLayout replyLayout;
    public final EmojiTextView nameView;
    public final BBImageView avatarView;
    public final EmojiTextView replyCountView;
    public final TextView timeView;
    public final EmojiTextView atUserNameView;
    /**
     * The subclass passes the views it found in the inflated layout, in this parameter order; the
     * fields above are set from them once, here, and are final.
     */
    protected ItemReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , TextView likeCountView
        , LinearLayout centerView
        , EmojiTextView contentView
        , RelativeLayout replyLayout
        , EmojiTextView nameView
        , BBImageView avatarView
        , EmojiTextView replyCountView
        , TextView timeView
        , EmojiTextView atUserNameView
        , LinearLayout userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCountView = likeCountView;
        this.contentView = contentView;
        this.replyLayout = replyLayout;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.replyCountView = replyCountView;
        this.timeView = timeView;
        this.atUserNameView = atUserNameView;
    }
}
