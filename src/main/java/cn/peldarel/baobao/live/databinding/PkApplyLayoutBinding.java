/*
 * Exposes the accept and reject views of pk_apply_layout and a bindable PkInfo, with factories
 * that inflate the layout or bind an existing root through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_apply_layout that its users reach.
 */
public abstract class PkApplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View accept;

  @NonNull
  public final android.view.View reject;

  @Bindable
  protected cn.peldarel.adk.data.PkInfo mPkInfo;

  protected PkApplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View accept,
      android.view.View reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.reject = reject;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to add.
   */
  @NonNull
  public static PkApplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_apply_layout, null, false);
  }

  @NonNull
  public static PkApplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_apply_layout, root, attachToRoot);
  }

  /**
   * Reuses the binding already on the view or creates one.
   */
  public static PkApplyLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Implemented by the generated subclass; getPkInfo returns the field that setter fills, which is
   * null until then.
   */
  public abstract void setPkInfo(@Nullable cn.peldarel.adk.data.PkInfo pkInfo);

  @Nullable
  public cn.peldarel.adk.data.PkInfo getPkInfo() {
    return mPkInfo;
  }
}
