/*
 * Declares the WishWeekUser held by one row of the weekly wish ranking, and the ways to get a
 * binding for the wish_rank_user layout: inflate with or without a parent, or bind an existing
 * view. The subclass's setItem stores the ranker and schedules the portrait and name to be
 * refreshed. getItem returns the ranker, which is null until set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One ranker (WishWeekUser) of the weekly wish ranking.
 */
public abstract class WishRankUserBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.baobao.live.data.WishWeekUser mItem;

  protected WishRankUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WishRankUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params until it is added to a
    // container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_rank_user, null, false);
  }

  @NonNull
  public static WishRankUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_rank_user, root, attachToRoot);
  }

  public static WishRankUserBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setItem(@Nullable cn.peldarel.baobao.live.data.WishWeekUser item);

  @Nullable
  public cn.peldarel.baobao.live.data.WishWeekUser getItem() {
    return mItem;
  }
}
