/*
 * Gives the lx_reclist_header_layout layout a binding type with no view fields and no variables,
 * only inflate and bind entry points that hand the work to DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout lx_reclist_header_layout that its users reach.
 */
public abstract class LxReclistHeaderLayoutBinding extends ViewDataBinding {
  protected LxReclistHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LxReclistHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lx_reclist_header_layout, null, false);
  }

  @NonNull
  public static LxReclistHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lx_reclist_header_layout, root, attachToRoot);
  }

  public static LxReclistHeaderLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
