/*
 * Abstract binding for a layout that holds a bindable list of HitGift values and exposes no views,
 * leaving the setter to a subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HitGift;

import java.util.List;

public abstract class LayoutDrawedGiftsBinding extends ViewDataBinding {
  @Bindable
  protected List<HitGift> mDrawedGifts;

  protected LayoutDrawedGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setDrawedGifts(@Nullable List<HitGift> drawedGifts);
}
