/*
 * Declares a data-binding holder that exposes one image view and holds a bindable ActivityData.
 * setData is left for the subclass, which binds the data into the layout's views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ActivityWishgiftBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @Bindable
  protected ActivityData mData;

  protected ActivityWishgiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable ActivityData data);
}
