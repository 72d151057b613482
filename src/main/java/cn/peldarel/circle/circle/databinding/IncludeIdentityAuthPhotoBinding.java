/*
 * Base binding that exposes a photo image view and a hint icon, and keeps an image url, a hint
 * flag and a description for a subclass to bind.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

/**
 * Holds photoView and hintIcon plus three bindable values. No setters are declared in this
 * type.
 */
public abstract class IncludeIdentityAuthPhotoBinding extends ViewDataBinding {


    /**
     * These are protected and have no getters, so only subclasses or code in the same package can
     * read them.
     */
    @Bindable
    protected String imageUrl;
    @Bindable
    protected boolean showHint;
    @Bindable
    protected String description;
  public final BBImageView photoView;
  public final ImageView hintIcon;
  protected IncludeIdentityAuthPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BBImageView photoView, ImageView hintIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.hintIcon = hintIcon;
  }
}
