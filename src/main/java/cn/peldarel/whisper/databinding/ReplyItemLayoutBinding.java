/*
 * Holds direct references to the views of a reply list item, along with two bindable values, a
 * ReplyData and its WhisperData, which a subclass binds into those views. The constructor receives
 * the views by position and stores them in final fields, so they stay fixed for the lifetime of
 * the binding.
 */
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

public abstract class ReplyItemLayoutBinding extends ViewDataBinding {

    public final TextView replyTitle;
    public final TextView replyTime;
    public final EmojiTextView replyContent;
    public final TextView replyName;
    public final TextView replyDelete;
    public final LinearLayout replyContainer;
    public final TextView replyFloor;
    public final EmojiTextView replyQuote;
    public final BBImageView replyAvatar;
    public final EmojiTextView replyPosition;
    public final TextView replyLabel;
    public final TextView replyHost;

    @Bindable
    protected ReplyData mReply;
    /**
     * Whisper the reply belongs to, bound alongside mReply.
     */
    @Bindable
    protected WhisperData mWhisper;

    /**
     * Views arrive by position and many share a type. A caller that swaps two TextView or
     * EmojiTextView arguments still compiles, but it wires those views to the wrong fields.
     */
    protected ReplyItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView replyTitle, TextView replyTime, EmojiTextView replyContent
            , TextView replyName, TextView replyDelete, LinearLayout replyContainer,
                                     TextView replyFloor, EmojiTextView replyQuote, BBImageView replyAvatar, ImageButton btnItemMore, EmojiTextView replyPosition, TextView replyLabel, TextView replyHost
    ) {
        // localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.replyTitle = replyTitle;
        this.replyTime = replyTime;
        this.replyContent = replyContent;
        this.replyName = replyName;
        this.replyDelete = replyDelete;
        this.replyContainer = replyContainer;
        this.replyFloor = replyFloor;
        this.replyQuote = replyQuote;
        this.replyAvatar = replyAvatar;
        this.replyPosition = replyPosition;
        this.replyLabel = replyLabel;
        this.replyHost = replyHost;
    }

}
