/*
 * Declares the bindable rewards list and the abstract setter for a layout that shows drawn
 * FateboxReward entries.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;

import java.util.List;

public abstract class LayoutDrawedRewardsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected List<FateboxReward> mRewards;

  protected LayoutDrawedRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );

  }

  /**
   * A null list is accepted. The subclass stores it and schedules a rebind.
   */
  public abstract void setRewards(@Nullable List<FateboxReward> Rewards);
}
