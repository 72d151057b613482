/*
 * Base binding of the video trim layout. It keeps the VideoTrimmerView as a public final field for
 * the screen to drive, and passes the local field count on to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The trim screen: only the trimmer view, which fills it.
 */
public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.tiaoyin.video.trim.VideoTrimmerView trimmerView;

    protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.video.trim.VideoTrimmerView trimmerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The Impl supplies bindings[1] here, matching the trimmer_view entry in its id table.
        this.trimmerView = trimmerView;
    }
}
