/*
 * Holds references to the four views of the cover picker layout that have ids: a ThumbListView, a
 * BBImageView and two TextViews. A subclass looks them up and passes them to the protected
 * constructor in that order. The fields are final, so the references stay fixed for the binding's
 * lifetime.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Picking a video cover: the frame strip, the large preview and the two buttons.
 */
public abstract class CoverSelectLayoutBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.tiaoyin.video.view.ThumbListView thumbList;

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView ivPreview;

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView complete;

    protected CoverSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.video.view.ThumbListView thumbList
        , cn.peldarel.devlib.widget.BBImageView ivPreview
        , android.widget.TextView cancel
        , android.widget.TextView complete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbList = thumbList;
        this.ivPreview = ivPreview;
        this.cancel = cancel;
        this.complete = complete;
    }
}
