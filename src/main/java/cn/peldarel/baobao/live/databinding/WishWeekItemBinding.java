package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout wish_week_item (one level card of the weekly wish dialog) that its users reach:
 * the card's gift list, and the level it shows.
 */
public abstract class WishWeekItemBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView giftList;

  @Bindable
  protected cn.peldarel.baobao.live.data.WishWeekLevel mLevel;

  protected WishWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView giftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftList = giftList;
  }

  public static WishWeekItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setLevel(@Nullable cn.peldarel.baobao.live.data.WishWeekLevel level);

  @Nullable
  public cn.peldarel.baobao.live.data.WishWeekLevel getLevel() {
    return mLevel;
  }
}
