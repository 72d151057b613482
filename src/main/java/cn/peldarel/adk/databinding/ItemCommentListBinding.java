/*
 * Holds nine view references and a bindable Comment for a comment-list item layout, with no setter
 * or getter declared here. The constructor passes the binding component, root and local field
 * count up to ViewDataBinding. It then stores each view argument in a public final field, which
 * callers read directly after construction. Arguments are positional, so an implementing class
 * must pass its views in the same order as the parameter list.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.common.widget.user.PortraitView;

public abstract class ItemCommentListBinding extends ViewDataBinding {
    // UIs
    public final LinearLayout replyLayout;
    public final TextView replyText;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final TextView praiseText;
    public final PortraitView portrait;
    public final EmojiTextView nameText;
    public final TextView timeText;
    public final LinearLayout footerLayout;
    // variables
    @Bindable
    protected Comment mComment;

    protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout replyLayout
            , TextView replyText
            , LinearLayout contentLayout
            , RelativeLayout rootLayout
            , TextView praiseText
            , PortraitView portrait
            , EmojiTextView nameText
            , TextView timeText
            , LinearLayout footerLayout
    ) {
        // The base constructor runs first; each view field is final and is assigned exactly once
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.replyLayout = replyLayout;
        this.replyText = replyText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.praiseText = praiseText;
        this.portrait = portrait;
        this.nameText = nameText;
        this.timeText = timeText;
        this.footerLayout = footerLayout;
    }

}
