/*
 * Holds the gift image view of a debris gift list item and the DebrisGift it shows. A subclass
 * constructor hands the image view in.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DebrisGift;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftMergeItemBinding extends ViewDataBinding {
  public final BBImageView giftImage;

  @Bindable
  protected DebrisGift mDebrisGift;

  protected GiftMergeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }
}
