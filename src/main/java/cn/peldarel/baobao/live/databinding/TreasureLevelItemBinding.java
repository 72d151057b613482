/*
 * Base binding for a treasure level item layout. It holds the bindable TreasureLevel that the
 * generated subclass reads when binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TreasureLevel;

public abstract class TreasureLevelItemBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setTreasureLevel and may be null.
   */
  @Bindable
  protected TreasureLevel mTreasureLevel;

  protected TreasureLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
