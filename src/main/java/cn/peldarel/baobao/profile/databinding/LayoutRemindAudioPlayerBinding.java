/*
 * Exposes the play icon and duration text of a voice player and the OldWhisperData bound to it.
 * The subclass implements setData to store the clip and refresh the duration text, while getData
 * returns the last clip set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The voice player of a reminder (layout_remind_audio_player): play icon and the clip's time.
 */
public abstract class LayoutRemindAudioPlayerBinding extends ViewDataBinding {
    /**
     * In the implementation only the duration is filled from the data; the bound clip never
     * changes this icon.
     */
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final android.widget.TextView voiceTime;
    @Bindable
    protected cn.peldarel.adk.data.OldWhisperData mData;

    protected LayoutRemindAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView playIcon
        , android.widget.TextView voiceTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playIcon = playIcon;
        this.voiceTime = voiceTime;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.OldWhisperData data);

    @Nullable
    public cn.peldarel.adk.data.OldWhisperData getData() {
        return mData;
    }
}
