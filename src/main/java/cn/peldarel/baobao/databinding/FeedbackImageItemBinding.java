/*
 * Base type holding an image item's views, a plain ImageView and a BBImageView assigned once in
 * the constructor, plus the bindable image URL that the subclass stores and applies.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackImageItemBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    @Bindable
    protected String mImageUrl;
    public final cn.peldarel.devlib.widget.BBImageView bbImageView;

    protected FeedbackImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , cn.peldarel.devlib.widget.BBImageView bbImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.bbImageView = bbImageView;
    }
}
