/*
 * Declares the abstract binding for a song item's top area. It exposes the follow label, avatar,
 * nickname, portrait, position and level views, and holds two bindable inputs, whisper and
 * collapsed. Concrete subclasses apply these through the abstract setters.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

public abstract class IncludeItemSongTopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView followLabel;

    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView;

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portraitView;

    @NonNull
    public final android.widget.TextView positionView;

    @NonNull
    public final android.widget.TextView levelView;

    @Bindable
    @Nullable
    protected WhisperData whisper;
    /**
     * As a plain boolean this starts false, meaning not collapsed, until setCollapsed is called.
     */
    @Bindable
    protected boolean collapsed;

    /**
     * btnMore is accepted but not stored. The parameter order must match the order of the casts in
     * the subclass constructor.
     */
    protected IncludeItemSongTopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView btnMore
        , android.widget.TextView followLabel
        , android.widget.ImageView avatarView
        , cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView
        , cn.peldarel.devlib.widget.BBImageView portraitView
        , android.widget.TextView positionView
        , android.widget.TextView levelView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.followLabel = followLabel;
        this.avatarView = avatarView;
        this.nickNameView = nickNameView;
        this.portraitView = portraitView;
        this.positionView = positionView;
        this.levelView = levelView;
    }

    public abstract void setWhisper(@Nullable WhisperData whisper);

    public abstract void setCollapsed(boolean collapsed);
}
