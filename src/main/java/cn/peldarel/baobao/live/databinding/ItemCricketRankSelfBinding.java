/*
 * Declares the avatar view and the rank state shared with ItemCricketRankSelfBindingImpl: the
 * avatar is passed in once at construction, and the CricketRank is stored by the subclass's
 * setRank.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketRank;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemCricketRankSelfBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarView;

  @Bindable
  protected CricketRank mRank;

  protected ItemCricketRankSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  /**
   * ItemCricketRankSelfBindingImpl implements this by storing the rank and scheduling a rebind,
   * not by touching the views directly.
   */
  public abstract void setRank(@Nullable CricketRank Rank);
}
