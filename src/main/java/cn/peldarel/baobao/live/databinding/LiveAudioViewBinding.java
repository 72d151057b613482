/*
 * Abstract holder for an audio item layout. It exposes the audio icon, the duration text and the
 * unread marker, which a generated subclass finds in the inflated views and passes in.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveAudioViewBinding extends ViewDataBinding {

    public final android.widget.ImageView audio;
    public final android.widget.TextView duration;
    public final android.widget.ImageView unread;

    protected LiveAudioViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView audio, android.widget.TextView duration,
        android.widget.ImageView unread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audio = audio;
        this.duration = duration;
        this.unread = unread;
    }

}
