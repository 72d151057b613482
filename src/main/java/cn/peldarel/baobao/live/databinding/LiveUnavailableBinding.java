/*
 * Declares the views of an unavailable-state layout: a retry Button, an ImageView and the
 * gotoPopularButton view, plus a bindable AdData slot. The constructor takes them in the order
 * retryView, image, gotoPopularButton, which differs from the field order. A subclass must pass
 * the views in exactly that order.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.AdData;

public abstract class LiveUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final Button retryView;

  @NonNull
  public final View gotoPopularButton;

  @NonNull
  public final ImageView image;

  @Bindable
  protected AdData mAdData;

  protected LiveUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryView, ImageView image, View gotoPopularButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryView = retryView;
    this.image = image;
    this.gotoPopularButton = gotoPopularButton;
  }
}
