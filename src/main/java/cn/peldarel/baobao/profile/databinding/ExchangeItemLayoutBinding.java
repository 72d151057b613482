/*
 * Declares the name and price text views and the bindable ExchangeData for one exchange list item,
 * for a subclass to bind.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ExchangeData;

public abstract class ExchangeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * The subclass's executeBindings reads this to fill both texts.
   */
  @Bindable
  protected ExchangeData mExchangeData;

  protected ExchangeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
  }
}
