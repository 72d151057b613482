/*
 * Abstract binding for the popup's layout. It exposes the single text view txt and creates
 * bindings either by inflating the layout through DataBindingUtil or by binding a view already
 * inflated from it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout gain_simple_intr_popupwindow that its users reach.
 */
public abstract class GainSimpleIntrPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txt;

  protected GainSimpleIntrPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  @NonNull
  public static GainSimpleIntrPopupwindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // popup or container itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.gain_simple_intr_popupwindow, null, false);
  }

  @NonNull
  public static GainSimpleIntrPopupwindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.gain_simple_intr_popupwindow, root, attachToRoot);
  }

  public static GainSimpleIntrPopupwindowBinding bind(@NonNull View view) {
    // Returns the binding DataBindingUtil resolves for the view's layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
