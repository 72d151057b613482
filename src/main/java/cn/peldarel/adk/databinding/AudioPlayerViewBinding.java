/*
 * Typed handles for the four views of the voice player layout, passed in by the subclass after it
 * inflates the layout. The constructor parameters come in a different order from the slots that
 * hold these views, so both files must be changed together.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A voice player: the tappable area, the remaining time, the still icon and the playing animation.
 */
public abstract class AudioPlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView voiceStatus;
    @NonNull
    public final android.widget.ImageView voiceStatusAnim;

    protected AudioPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView durationText
        , android.widget.ImageView voiceStatus
        , android.widget.ImageView voiceStatusAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.durationText = durationText;
        this.voiceStatus = voiceStatus;
        this.voiceStatusAnim = voiceStatusAnim;
    }
}
