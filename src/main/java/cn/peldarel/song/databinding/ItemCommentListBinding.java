/*
 * Holds the views of a comment list row and the Comment bound to it. A subclass supplies the
 * constructor's views from the inflated layout. Seven views are kept as public fields, while the
 * bottom, centerView and userInfo layouts are passed in but not stored. mComment is protected and
 * @Bindable; the subclass sets it and requests rebinds.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.comment.Comment;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemCommentListBinding extends ViewDataBinding {

    @Bindable
    protected Comment mComment;

    public final TextView likeCountView;

    public final EmojiTextView contentText;

    public final RelativeLayout containerLayout;

    public final EmojiTextView nicknameText;

    public final BBImageView portraitImage;

    public final EmojiTextView replyCountText;

    public final TextView timeText;

    protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , TextView likeCountView
        , LinearLayout centerView
        , EmojiTextView contentText
        , RelativeLayout containerLayout
        , EmojiTextView nicknameText
        , BBImageView portraitImage
        , EmojiTextView replyCountText
        , TextView timeText
        , LinearLayout userInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCountView = likeCountView;
        this.contentText = contentText;
        this.containerLayout = containerLayout;
        this.nicknameText = nicknameText;
        this.portraitImage = portraitImage;
        this.replyCountText = replyCountText;
        this.timeText = timeText;
    }

}
