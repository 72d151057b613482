package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;

/**
 * Base of one reward slot of layout_drawed_rewards (fatebox_draw_reward_item); the slot's reward is
 * set through setReward.
 */
public abstract class FateboxDrawRewardItemBinding extends ViewDataBinding {
  @Bindable
  protected FateboxReward mReward;

  protected FateboxDrawRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReward(@Nullable FateboxReward reward);
}
