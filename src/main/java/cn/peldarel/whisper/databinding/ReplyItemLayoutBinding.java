package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Reply item binding: views of one reply row plus the reply and its whisper as bindable data.
 */
public abstract class ReplyItemLayoutBinding extends ViewDataBinding {

    public final TextView replyTitle;
    public final TextView replyTime;
    public final EmojiTextView replyContent;
    public final TextView replyName;
    public final TextView replyAction;
    public final LinearLayout replyContainer;
    public final TextView replyCount;
    public final EmojiTextView replyQuote;
    public final BBImageView replyAvatar;
    public final EmojiTextView replyBody;
    public final TextView replyLabel;
    public final TextView replyExtra;

    /**
     * Reply shown by this row; subclasses bind it to the views above.
     */
    @Bindable
    protected ReplyData replyData;
    /**
     * Whisper the reply belongs to, bound alongside replyData.
     */
    @Bindable
    protected WhisperData whisperData;

    /**
     * btnItemMore is accepted but not stored, so no field exposes that button.
     */
    protected ReplyItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView replyTitle, TextView replyTime, EmojiTextView replyContent
            , TextView replyName, TextView replyAction, LinearLayout replyContainer,
                                     TextView replyCount, EmojiTextView replyQuote, BBImageView replyAvatar, ImageButton btnItemMore, EmojiTextView replyBody, TextView replyLabel, TextView replyExtra
    ) {
        super(bindingComponent, root, localFieldCount);
        this.replyTitle = replyTitle;
        this.replyTime = replyTime;
        this.replyContent = replyContent;
        this.replyName = replyName;
        this.replyAction = replyAction;
        this.replyContainer = replyContainer;
        this.replyCount = replyCount;
        this.replyQuote = replyQuote;
        this.replyAvatar = replyAvatar;
        this.replyBody = replyBody;
        this.replyLabel = replyLabel;
        this.replyExtra = replyExtra;
    }

}
