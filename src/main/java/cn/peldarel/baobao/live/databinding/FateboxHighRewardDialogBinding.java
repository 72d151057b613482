/*
 * Declares the reward dialog binding: three views with ids are exposed as public final fields, and
 * the FateboxInfo being shown lives in mInfo, written through the abstract setInfo and read back
 * by getInfo. The static inflate methods inflate the dialog layout and return its binding; the
 * short form supplies the default component.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class FateboxHighRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CommonRecyclerView recyclerview;

  @Bindable
  protected FateboxInfo mInfo;

  protected FateboxHighRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnConfirm, CommonRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.recyclerview = recyclerview;
  }

  public abstract void setInfo(@Nullable FateboxInfo info);

  @NonNull
  public static FateboxHighRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateboxHighRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fatebox_high_reward_dialog and binds it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FateboxHighRewardDialogBinding>inflateInternal(inflater, R.layout.fatebox_high_reward_dialog, root, attachToRoot, component);
  }

  /**
   * Returns the info last passed to setInfo, or null before any call.
   */
  public FateboxInfo getInfo() {
    return mInfo;
  }
}
