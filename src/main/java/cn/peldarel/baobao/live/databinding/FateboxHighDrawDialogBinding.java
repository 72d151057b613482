/*
 * Defines the abstract binding for the fatebox_high_draw_dialog layout. It holds the dialog's
 * confirm button, close icon, title, hint, reward recycler view and the included draw-list
 * binding, plus two bindable variables: an enabled flag and a draw. The static inflate methods
 * pass the layout resource to ViewDataBinding.inflateInternal, which returns the concrete
 * subclass. Callers then set the variables through setEnabled and setDraw, and the subclass turns
 * them into view state on its next binding pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.FateboxDraw;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class FateboxHighDrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FateboxHighDrawlistBinding drawList;

  @NonNull
  public final CommonRecyclerView rvReward;

  @NonNull
  public final TextView tvHint;

  /**
   * Kept as a boxed Boolean, so it may be null; the concrete binding reads it through safeUnbox,
   * which turns null into false.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected FateboxDraw mDraw;

  /**
   * The subclass passes the view arguments by position, so their order here must match the order
   * in its super call.
   */
  protected FateboxHighDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView btnClose, TextView tvTitle, FateboxHighDrawlistBinding drawList,
      CommonRecyclerView rvReward, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.drawList = drawList;
    this.rvReward = rvReward;
    this.tvHint = tvHint;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setDraw(@Nullable FateboxDraw draw);

  @NonNull
  public static FateboxHighDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateboxHighDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fatebox_high_draw_dialog and returns it typed as this
    // binding; attachToRoot behaves as it does for LayoutInflater.
    return ViewDataBinding.<FateboxHighDrawDialogBinding>inflateInternal(inflater, R.layout.fatebox_high_draw_dialog, root, attachToRoot, component);
  }

  public Boolean getEnabled() {
    return mEnabled;
  }

  public FateboxDraw getDraw() {
    return mDraw;
  }
}
