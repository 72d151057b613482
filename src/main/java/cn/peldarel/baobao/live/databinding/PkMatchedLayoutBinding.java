/*
 * Abstract binding for pk_matched_layout that holds one bindable PkInfo and exposes no views, as
 * the subclass keeps its views private. The static inflate and bind methods go through
 * DataBindingUtil, while setPkInfo is left to the subclass, which stores the value and schedules
 * the rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the PK matched dialog: the matched opponent of a PkInfo.
 */
public abstract class PkMatchedLayoutBinding extends ViewDataBinding {
  /**
   * Written by setPkInfo; getPkInfo returns it as last set, null included.
   */
  @Bindable
  protected cn.peldarel.adk.data.PkInfo mPkInfo;

  protected PkMatchedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PkMatchedLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_matched_layout, null, false);
  }

  @NonNull
  public static PkMatchedLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_matched_layout, root, attachToRoot);
  }

  public static PkMatchedLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The subclass must store the value in mPkInfo for getPkInfo to see it.
   */
  public abstract void setPkInfo(@Nullable cn.peldarel.adk.data.PkInfo pkInfo);

  @Nullable
  public cn.peldarel.adk.data.PkInfo getPkInfo() {
    return mPkInfo;
  }
}
