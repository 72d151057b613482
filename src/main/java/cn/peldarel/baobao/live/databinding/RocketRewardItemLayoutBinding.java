/*
 * Declares the binding for one row of rocket_reward_item_layout. It holds a bindable RewardItem,
 * exposes no views and leaves setItem to the subclass. Instances come from the inflate overloads
 * or from bind on an existing row view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One reward (RewardItem) of the rocket page's reward list.
 */
public abstract class RocketRewardItemLayoutBinding extends ViewDataBinding {
  /**
   * The row's current item. It is null until setItem or setVariable supplies one, and the row then
   * shows empty values.
   */
  @Bindable
  protected cn.peldarel.adk.data.RewardItem mItem;

  /**
   * Has no view parameters, because every bound view stays private in the subclass.
   */
  protected RocketRewardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RocketRewardItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_reward_item_layout, null, false);
  }

  @NonNull
  public static RocketRewardItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_reward_item_layout, root, attachToRoot);
  }

  public static RocketRewardItemLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The subclass marks the item dirty and schedules a rebind on each call, even when the same item
   * is passed again.
   */
  public abstract void setItem(@Nullable cn.peldarel.adk.data.RewardItem item);

  @Nullable
  public cn.peldarel.adk.data.RewardItem getItem() {
    return mItem;
  }
}
