/*
 * Abstract base for a list-item binding that exposes twelve views of a circle-video row and holds
 * one bindable CWhisper. The views run from the avatar and nickname to the like and reply
 * counters, the player view and the input area. Subclasses supply the view instances through the
 * constructor and implement setWhisper.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;

public abstract class ItemCircleVideoListBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView avatar;
    @NonNull
    public final android.widget.ImageView moreButton;
    @NonNull
    public final android.widget.TextView replyCount;
    @NonNull
    public final android.widget.LinearLayout zanButton;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.TextView selfLabel;
    @NonNull
    public final android.widget.RelativeLayout inputLayout;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.LinearLayout userBriefLayout;
    @NonNull
    public final cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView playerView;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView nickName;
    @NonNull
    public final android.widget.TextView likeCount;
    /**
     * The item's data. It is protected so a subclass can read it while binding, and it stays null
     * until setWhisper assigns it.
     */
    @Bindable
    protected CWhisper whisper;

    /**
     * The views come in a fixed order, and the subclass must match that order with its casts. The
     * fields are final and are never reassigned.
     */
    protected ItemCircleVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView avatar
        , android.widget.ImageView moreButton
        , android.widget.TextView replyCount
        , android.widget.LinearLayout zanButton
        , android.widget.LinearLayout buttonLayout
        , android.widget.TextView selfLabel
        , android.widget.RelativeLayout inputLayout
        , android.widget.ImageView likeIcon
        , android.widget.LinearLayout userBriefLayout
        , cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView playerView
        , cn.peldarel.adk.emoji.widget.EmojiTextView nickName
        , android.widget.TextView likeCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.moreButton = moreButton;
        this.replyCount = replyCount;
        this.zanButton = zanButton;
        this.buttonLayout = buttonLayout;
        this.selfLabel = selfLabel;
        this.inputLayout = inputLayout;
        this.likeIcon = likeIcon;
        this.userBriefLayout = userBriefLayout;
        this.playerView = playerView;
        this.nickName = nickName;
        this.likeCount = likeCount;
    }
    /**
     * Accepts null. The subclass treats a null whisper as one with no text, zero counts and no
     * user.
     */
    public abstract void setWhisper(@Nullable CWhisper whisper);
}
