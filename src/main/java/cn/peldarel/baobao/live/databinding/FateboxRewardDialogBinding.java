/*
 * Abstract binding base for the fatebox reward dialog. The constructor stores the close button,
 * the reward grid and the confirm button that a subclass locates by id, and exposes them as public
 * final fields for the dialog code. mInfo keeps the FateboxInfo given to setInfo, and getInfo
 * reads it back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Reward list of a fatebox: the grid of all rewards with close and confirm buttons; info is the fatebox shown.
 */
public abstract class FateboxRewardDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final CommonRecyclerView rewardList;
  @NonNull
  public final Button confirmButton;

  @Bindable
  protected FateboxInfo mInfo;

  protected FateboxRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      CommonRecyclerView rewardList,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rewardList = rewardList;
    this.confirmButton = confirmButton;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable FateboxInfo info);

  @Nullable
  public FateboxInfo getInfo() {
    return mInfo;
  }
}
