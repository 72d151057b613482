/*
 * Abstract base for a reply item. Its constructor receives a checkbox, three image views and a
 * reply player view, and keeps the checkbox and the player as public fields alongside the bindable
 * WhisperData read by the implementing class.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVReplyBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    @NonNull
    public final cn.peldarel.song.widget.ReplyPlayerView replyPlayerView;
    @Bindable
    protected cn.peldarel.adk.data.WhisperData mWhisper;

    protected ItemVReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox selectCheckBox
        , android.widget.ImageView down
        , android.widget.ImageView kuaijin
        , cn.peldarel.song.widget.ReplyPlayerView replyPlayerView
        , android.widget.ImageView share
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.replyPlayerView = replyPlayerView;
    }
}
