/*
 * Exposes an empty-hint view and a RecyclerView of one layout, plus a DrawList variable that the
 * subclass stores through setDrawList and getDrawList returns. The static inflate and bind methods
 * hand the work to DataBindingUtil, which picks the binding subclass for the layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout lottery_myroom that its users reach.
 */
public abstract class LotteryMyroomBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyHintView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @Bindable
  protected cn.peldarel.baobao.live.data.DrawList mDrawList;

  protected LotteryMyroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View emptyHintView,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHintView = emptyHintView;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static LotteryMyroomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is unattached, and its layout_
    // parameters are not applied until it is added to a parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lottery_myroom, null, false);
  }

  @NonNull
  public static LotteryMyroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lottery_myroom, root, attachToRoot);
  }

  public static LotteryMyroomBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setDrawList(@Nullable cn.peldarel.baobao.live.data.DrawList drawList);

  @Nullable
  public cn.peldarel.baobao.live.data.DrawList getDrawList() {
    // Returns whatever setDrawList last stored, or null before any call.
    return mDrawList;
  }
}
