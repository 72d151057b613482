/*
 * Declares the views and the bindable MagicSynthese variable of a synthesis dialog layout, leaving
 * setSyntheseData to the concrete binding that writes the data into these views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.MagicSynthese;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MagicSyntheseDialogBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to fill price, name and image.
   */
  @Bindable
  protected MagicSynthese mSyntheseData;

  public final TextView priceText;

  public final ImageView circle;

  public final ImageView close;

  public final BBImageView giftImage;

  /**
   * Only stores the view references, which the subclass takes from the array that mapBindings
   * fills.
   */
  protected MagicSyntheseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, ImageView circle, ImageView close, BBImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.circle = circle;
    this.close = close;
    this.giftImage = giftImage;
  }

  public abstract void setSyntheseData(MagicSynthese SyntheseData);
}
