/*
 * Abstract base for a player view binding; it exposes its VideoView as a public final field
 * assigned once in the constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MiniplayerViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.peldarel.baobao.bbplayer.VideoView videoView;

    protected MiniplayerViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , cn.peldarel.baobao.bbplayer.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
