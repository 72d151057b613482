/*
 * Holds the views and the bound reply of one reply row, so code that shows the row can reach the
 * avatar image and the audio player without looking them up by id.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

/**
 * One reply in the remind list: image or audio content beside the replier.
 */
public abstract class ItemRemindReplyBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView avatarImage;

    @androidx.annotation.NonNull
    public final cn.peldarel.baobao.remind.like.RemindAudioPlayerView audioPlayer;

    @androidx.databinding.Bindable
    protected cn.peldarel.adk.data.remind.RemindReply remindReply;

    protected ItemRemindReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            cn.peldarel.devlib.widget.BBImageView avatarImage,
            cn.peldarel.baobao.remind.like.RemindAudioPlayerView audioPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.audioPlayer = audioPlayer;
    }
}
