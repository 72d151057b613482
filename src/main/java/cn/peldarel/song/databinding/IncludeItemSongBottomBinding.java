/*
 * Declares the abstract binding for a song item's bottom bar. It exposes the reply text, share
 * text and baobao icon views, plus a bindable whisper that concrete subclasses render once
 * setWhisper is called.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

public abstract class IncludeItemSongBottomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView baobaoIcon;

    @NonNull
    public final android.widget.TextView replyText;

    @NonNull
    public final android.widget.TextView shareText;

    @Bindable
    @Nullable
    protected WhisperData whisper;

    /**
     * Takes six views in layout order but stores only replyText, shareText and baobaoIcon;
     * btnJiechang, btnZan and chat are accepted but not kept.
     */
    protected IncludeItemSongBottomBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView btnJiechang
        , android.widget.TextView replyText
        , android.widget.TextView shareText
        , android.widget.RelativeLayout btnZan
        , android.widget.TextView chat
        , android.widget.ImageView baobaoIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.replyText = replyText;
        this.shareText = shareText;
        this.baobaoIcon = baobaoIcon;
    }

    public abstract void setWhisper(@Nullable WhisperData whisper);
}
