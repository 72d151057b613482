package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.HitGift;

/**
 * One won gift of a wheel draw: its picture and count, bound from gift.
 */
public abstract class ItemWheelGiftBinding extends ViewDataBinding {

  @Bindable
  protected HitGift mGift;

  protected ItemWheelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGift(@Nullable HitGift gift);

  @Nullable
  public HitGift getGift() {
    return mGift;
  }
}
