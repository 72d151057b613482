/*
 * Declares typed handles for a reply item's views and a bindable ReplyData slot, and leaves it to
 * a subclass to push the data into the views. The constructor receives every view already located
 * and keeps each one in a public final field, so callers use the fields without looking views up.
 * setReplyData is the abstract entry point for new data.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ReplyItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final TextView hostBadge;
    @NonNull
    public final EmojiTextView contentText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView floorText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final EmojiTextView nickNameText;
    @NonNull
    public final BBImageView portraitImage;
    @NonNull
    public final ImageButton replyButton;
    @NonNull
    public final EmojiTextView replyContentText;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected ReplyData mReply;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable-field slots. The views arrive
     * in the order of the field declarations, and each one is annotated non-null.
     */
    protected ReplyItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView gradeText
        , TextView hostBadge
        , EmojiTextView contentText
        , TextView deleteText
        , TextView floorText
        , LinearLayout rootLayout
        , TextView locationText
        , EmojiTextView nickNameText
        , BBImageView portraitImage
        , ImageButton replyButton
        , EmojiTextView replyContentText
        , TextView sexText
        , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gradeText = gradeText;
        this.hostBadge = hostBadge;
        this.contentText = contentText;
        this.deleteText = deleteText;
        this.floorText = floorText;
        this.rootLayout = rootLayout;
        this.locationText = locationText;
        this.nickNameText = nickNameText;
        this.portraitImage = portraitImage;
        this.replyButton = replyButton;
        this.replyContentText = replyContentText;
        this.sexText = sexText;
        this.timeText = timeText;
    }
    /**
     * Implementations store the reply and schedule a rebind; a null argument is allowed.
     */
    public abstract void setReplyData(@Nullable ReplyData reply);
}
