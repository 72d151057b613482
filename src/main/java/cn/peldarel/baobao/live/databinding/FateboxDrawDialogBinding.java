package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.data.FateboxDraw;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Result dialog of a normal fatebox draw: the row of won rewards, the grid of all rewards (the
 * included draw list), the confirm and close buttons; draw is the result, enabled switches to the
 * full list.
 */
public abstract class FateboxDrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FateboxHighDrawlistBinding drawList;

  @NonNull
  public final CommonRecyclerView rvReward;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected FateboxDraw mDraw;

  protected FateboxDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView btnClose, FateboxHighDrawlistBinding drawList,
      CommonRecyclerView rvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
    this.drawList = drawList;
    this.rvReward = rvReward;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setDraw(@Nullable FateboxDraw draw);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @Nullable
  public FateboxDraw getDraw() {
    return mDraw;
  }
}
