/*
 * Base type for a header bound to an OldWhisperData. It exposes nine views as final fields: two
 * ImageViews, two BBImageViews, a LinearLayout and four TextViews. It also keeps the mWhisper
 * variable, which subclasses set through setWhisper; the field is marked @Bindable so
 * property-change notices can name it.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class WhisperHeadLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnMore;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final BBImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final BBImageView portraitImage;
    @NonNull
    public final android.widget.TextView positionText;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView levelText;
    // variables
    @Bindable
    protected cn.peldarel.adk.data.OldWhisperData mWhisper;

    /**
     * Views are stored exactly as passed. Several share a type, so a subclass must keep this
     * parameter order or fields would point at the wrong views while still compiling.
     */
    protected WhisperHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnMore
        , android.widget.ImageView iconImage
        , BBImageView avatarImage
        , android.widget.LinearLayout infoLayout
        , BBImageView portraitImage
        , android.widget.TextView positionText
        , android.widget.TextView nicknameText
        , android.widget.TextView tagText
        , android.widget.TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.portraitImage = portraitImage;
        this.positionText = positionText;
        this.nicknameText = nicknameText;
        this.tagText = tagText;
        this.levelText = levelText;
    }

    /**
     * Implementations store the whisper, which may be null, and schedule a rebind.
     */
    public abstract void setWhisper(@androidx.annotation.Nullable cn.peldarel.adk.data.OldWhisperData whisper);
}
