/*
 * Base type for the lucky event dialog binding: it exposes the view pager and holds two bindable
 * inputs, a TreasureConfig and a DebrisGift.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.data.DebrisGift;
import cn.peldarel.adk.data.TreasureConfig;

public abstract class LuckyeventDialogBinding extends ViewDataBinding {
  public final ScrollControlViewPager viewpager;

  /**
   * Set by the subclass setters, which store the value without scheduling a rebind.
   */
  @Bindable
  protected TreasureConfig mTreasureConfig;

  @Bindable
  protected DebrisGift mDebrisGift;

  protected LuckyeventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollControlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }
}
