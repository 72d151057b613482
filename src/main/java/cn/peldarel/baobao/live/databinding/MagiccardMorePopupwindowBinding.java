/*
 * Gives typed access to the three button views of the magic card popup menu: the rank, record and
 * rule buttons. The static factories inflate magiccard_more_popupwindow, or bind a view already
 * inflated from it, through DataBindingUtil, which builds the matching Impl. The Impl's
 * constructor assigns the three fields once, and they never change after that. The layout declares
 * no variables, so nothing is pushed into these views automatically.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magiccard_more_popupwindow that its users reach.
 */
public abstract class MagiccardMorePopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rankButton;

  @NonNull
  public final android.view.View recordButton;

  @NonNull
  public final android.view.View ruleButton;

  /**
   * _localFieldCount is how many observable fields the subclass watches for changes; the Impl
   * passes 0.
   */
  protected MagiccardMorePopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rankButton,
      android.view.View recordButton,
      android.view.View ruleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankButton = rankButton;
    this.recordButton = recordButton;
    this.ruleButton = ruleButton;
  }

  @NonNull
  public static MagiccardMorePopupwindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and its layout
    // params are not resolved against any parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_more_popupwindow, null, false);
  }

  @NonNull
  public static MagiccardMorePopupwindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_more_popupwindow, root, attachToRoot);
  }

  /**
   * Builds the binding over a view that was already inflated from magiccard_more_popupwindow.
   */
  public static MagiccardMorePopupwindowBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
