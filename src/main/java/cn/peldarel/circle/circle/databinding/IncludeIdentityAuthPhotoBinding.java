package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

/**
 * Holds photoView and photoPlaceholder plus three bindable values. No setters are declared in this
 * type.
 */
public abstract class IncludeIdentityAuthPhotoBinding extends ViewDataBinding {


    @Bindable
    protected String mPhotoPath;
    /**
     * This is a primitive, so it stays false until set.
     */
    @Bindable
    protected boolean mShowPhoto;
    @Bindable
    protected String mHintText;
  public final BBImageView photoView;
  public final ImageView photoPlaceholder;
  protected IncludeIdentityAuthPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BBImageView photoView, ImageView photoPlaceholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.photoPlaceholder = photoPlaceholder;
  }
}
