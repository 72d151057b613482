/*
 * Holds the image, the description text and the container of an advert-info layout, each taken as
 * located in the inflated view tree. No bound variables are declared here.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class AdvertinfoViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final BBImageView image;

  @NonNull
  public final LinearLayout container;

  protected AdvertinfoViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, BBImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.image = image;
    this.container = container;
  }
}
