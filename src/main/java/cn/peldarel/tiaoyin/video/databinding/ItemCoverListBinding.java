/*
 * Abstract base for a cover-list item binding that exposes a BBImageView and holds a nullable
 * Boolean visible variable, set through the abstract setVisible. The constructor passes the
 * standard arguments to ViewDataBinding and keeps the image view.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverListBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView image;
    @Bindable
    protected Boolean visible;

    protected ItemCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setVisible(@Nullable Boolean visible);
}
