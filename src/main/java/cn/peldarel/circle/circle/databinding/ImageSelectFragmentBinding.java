/*
 * Abstract binding for an image-picking fragment layout that exposes only its list view.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ImageSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  /**
   * Stores the list reference after the subclass has mapped it from the view tree.
   */
  protected ImageSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
