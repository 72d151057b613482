package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.AnimTextView;

/**
 * Binding base for a whisper card's bottom bar: the bao (like) count, the chat entry and the reply
 * count.
 */
public abstract class WhisperBottomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AnimTextView baoView;
    @NonNull
    public final TextView chatView;
    @NonNull
    public final AnimTextView replyView;

    protected WhisperBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimTextView baoView, TextView chatView, AnimTextView replyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baoView = baoView;
        this.chatView = chatView;
        this.replyView = replyView;
    }
}
