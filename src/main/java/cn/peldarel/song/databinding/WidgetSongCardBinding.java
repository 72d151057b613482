/*
 * Abstract binding for a song card that exposes a cover image, two StrokeTextViews for song and
 * singer, and a switch image, and holds one bindable WhisperData. The subclass constructor passes
 * in the mapped views and implements setWhisper to push the whisper into them.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WidgetSongCardBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView cover;
    @NonNull
    public final StrokeTextView songText;
    @NonNull
    public final StrokeTextView singerText;
    @NonNull
    public final BBImageView switchImage;
    @Bindable
    protected WhisperData whisper;

    protected WidgetSongCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView cover
        , StrokeTextView songText
        , StrokeTextView singerText
        , BBImageView switchImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.songText = songText;
        this.singerText = singerText;
        this.switchImage = switchImage;
    }
    public abstract void setWhisper(WhisperData whisper);
}
