/*
 * Holds typed references to the description text, the image and the inner LinearLayout of an
 * advert layout, plus the AdvertInfo bound to it. A subclass supplies the views when it is
 * constructed.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.AdvertInfo;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class AdvertinfoViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;
  @NonNull
  public final BBImageView image;
  @NonNull
  public final LinearLayout root;
  @Bindable
  protected AdvertInfo mAdvertInfo;

  protected AdvertinfoViewLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView desc, BBImageView image, LinearLayout root_) {
    super(bindingComponent, root, localFieldCount);
    this.desc = desc;
    this.image = image;
    // The constructor's root parameter is the layout's top view and goes to the base class; root_
    // is the inner LinearLayout kept in this field.
    this.root = root_;
  }
}
