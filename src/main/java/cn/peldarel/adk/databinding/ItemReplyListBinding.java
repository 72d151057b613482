/*
 * Abstract binding for one row of a reply list. It holds the bindable Floor and exposes the row's
 * eleven views as public final fields so callers can reach them directly.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Floor;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.common.widget.user.PortraitView;

public abstract class ItemReplyListBinding extends ViewDataBinding {

    /**
     * Bindable state for the concrete implementation to read during binding. This class itself
     * never reads it.
     */
    @Bindable
    protected Floor mFloor;

    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final LinearLayout bottomLayout;
    public final EmojiTextView contentText;
    public final RelativeLayout headerLayout;
    public final TextView timeText;
    public final PortraitView portraitView;
    public final EmojiTextView replyText;
    public final TextView replyCountText;
    public final TextView likeText;
    public final LinearLayout userInfoLayout;

    /**
     * Takes views already located by the implementation's mapping step and stores each one in the
     * field of the same name. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ItemReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout,
        TextView nameText,
        LinearLayout bottomLayout,
        EmojiTextView contentText,
        RelativeLayout headerLayout,
        TextView timeText,
        PortraitView portraitView,
        EmojiTextView replyText,
        TextView replyCountText,
        TextView likeText,
        LinearLayout userInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.headerLayout = headerLayout;
        this.timeText = timeText;
        this.portraitView = portraitView;
        this.replyText = replyText;
        this.replyCountText = replyCountText;
        this.likeText = likeText;
        this.userInfoLayout = userInfoLayout;
    }
}
