/*
 * Abstract base for an audio player layout that exposes the root LinearLayout, the duration text
 * and the two voice status image views as public fields. It declares no bindable variables, so
 * nothing here sets their content.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAudioPlayerBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.LinearLayout playerLayout;
    @NonNull
    public final android.widget.TextView durationView;
    @NonNull
    public final android.widget.ImageView voiceStatusView;
    @NonNull
    public final android.widget.ImageView voiceStatusAnimView;

    protected LayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout playerLayout
        , android.widget.TextView durationView
        , android.widget.ImageView voiceStatusView
        , android.widget.ImageView voiceStatusAnimView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerLayout = playerLayout;
        this.durationView = durationView;
        this.voiceStatusView = voiceStatusView;
        this.voiceStatusAnimView = voiceStatusAnimView;
    }
}
