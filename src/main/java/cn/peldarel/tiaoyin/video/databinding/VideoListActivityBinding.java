package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The video list screen: only the frame that holds the list fragment.
 */
public abstract class VideoListActivityBinding extends ViewDataBinding {

    protected VideoListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
