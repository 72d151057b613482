/*
 * Exposes one view, gotoHallButton, of a result header layout, along with a DrawResultData
 * variable. The variable is set through the abstract setDrawResultData and read back by
 * getDrawResultData. The static inflate and bind methods delegate to DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout lottery_result_header that its users reach.
 */
public abstract class LotteryResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View gotoHallButton;

  @Bindable
  protected cn.peldarel.baobao.live.data.DrawResultData mDrawResultData;

  protected LotteryResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View gotoHallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoHallButton = gotoHallButton;
  }

  @NonNull
  public static LotteryResultHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lottery_result_header, null, false);
  }

  @NonNull
  public static LotteryResultHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lottery_result_header, root, attachToRoot);
  }

  public static LotteryResultHeaderBinding bind(@NonNull View view) {
    // Binds an already-inflated root of this layout instead of inflating a new one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setDrawResultData(@Nullable cn.peldarel.baobao.live.data.DrawResultData drawResultData);

  @Nullable
  public cn.peldarel.baobao.live.data.DrawResultData getDrawResultData() {
    // Null until a DrawResultData is set.
    return mDrawResultData;
  }
}
