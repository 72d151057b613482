package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Ad row of the gift panel: the switching info text of the selected gift and its detail button.
 */
public abstract class GiftAdBinding extends ViewDataBinding {

  @NonNull
  public final TextSwitcher infoView;
  @NonNull
  public final TextView detailButton;

  protected GiftAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher infoView,
      TextView detailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.detailButton = detailButton;
  }
}
