package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.circle.circle.widget.HomeCWPlayLayout;
import cn.peldarel.circle.circle.widget.HomeCWhisperMediaPlayer;
import cn.peldarel.common.widget.ExpandTextView;

/**
 * The follow-feed whisper item with pictures: top and bottom includes, the play layout, the media
 * player and the expandable content text. The variable fields carry the names the implementation
 * writes (showLike is kept as showTop, showComment as muted, showMore as showMedia, playing as
 * showBottom, anonymous as flagged).
 */
public abstract class ItemHomeFollowCircleWhisperPicBinding extends ViewDataBinding {

    @NonNull
    public final IncludeItemCircleBottomBinding bottomInclude;

    @NonNull
    public final HomeCWPlayLayout playLayout;

    @NonNull
    public final HomeCWhisperMediaPlayer mediaPlayer;

    @NonNull
    public final ExpandTextView contentText;

    @NonNull
    public final IncludeItemCircleTopBinding topInclude;

    @Bindable
    protected CWhisper whisper;
    @Bindable
    protected Boolean flagged;
    @Bindable
    protected boolean muted;
    @Bindable
    protected boolean showTop;
    @Bindable
    protected boolean expanded;
    @Bindable
    protected String text;
    @Bindable
    protected boolean showMedia;
    @Bindable
    protected CWhisperViewHomeFollowModel viewModel;
    @Bindable
    protected boolean showBottom;

    protected ItemHomeFollowCircleWhisperPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeItemCircleBottomBinding bottomInclude, HomeCWPlayLayout playLayout,
        HomeCWhisperMediaPlayer mediaPlayer, ExpandTextView contentText,
        IncludeItemCircleTopBinding topInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInclude = bottomInclude;
        this.playLayout = playLayout;
        this.mediaPlayer = mediaPlayer;
        this.contentText = contentText;
        this.topInclude = topInclude;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);

    public abstract void setExpanded(boolean expanded);

    public abstract void setText(@Nullable String text);

    public abstract void setPlaying(boolean playing);
}
