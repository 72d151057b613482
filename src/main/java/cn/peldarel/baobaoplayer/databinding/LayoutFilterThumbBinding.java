/*
 * Abstract binding for a filter thumbnail layout. It holds one BBImageView, thumb, assigned once
 * by the constructor, and a bindable FilterData that only subclasses can reach, since this class
 * offers no accessor for it.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobaoplayer.filter.data.FilterData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LayoutFilterThumbBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView thumb;

  @Bindable
  protected FilterData mFilterData;

  protected LayoutFilterThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumb = thumb;
  }
}
