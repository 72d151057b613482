/*
 * Exposes the close and OK views of rocket_finish_dialog and holds one bindable GiftItemData
 * variable. The subclass sets that variable through setGift, and getGift returns it. Instances
 * come from the static inflate overloads or from bind on an inflated view. The view fields are
 * fixed at construction.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rocket_finish_dialog that its users reach.
 */
public abstract class RocketFinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnOk;

  /**
   * Holds the gift last passed to setGift or to setVariable with the gift id. It is null until one
   * is set.
   */
  @Bindable
  protected cn.peldarel.adk.data.GiftItemData mGift;

  protected RocketFinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller adds the root wherever
   * it is needed.
   */
  @NonNull
  public static RocketFinishDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_finish_dialog, null, false);
  }

  @NonNull
  public static RocketFinishDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_finish_dialog, root, attachToRoot);
  }

  public static RocketFinishDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Also reached through setVariable when the gift variable id is used.
   */
  public abstract void setGift(@Nullable cn.peldarel.adk.data.GiftItemData gift);

  @Nullable
  public cn.peldarel.adk.data.GiftItemData getGift() {
    return mGift;
  }
}
