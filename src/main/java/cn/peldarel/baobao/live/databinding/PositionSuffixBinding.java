/*
 * Declares the typed handle for the position_suffix layout, holding one String suffix that
 * setSuffix writes and getSuffix reads back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout position_suffix that its users reach.
 */
public abstract class PositionSuffixBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setSuffix and is null until then; the subclass writes it.
   */
  @Bindable
  protected String mSuffix;

  protected PositionSuffixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PositionSuffixBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.position_suffix, null, false);
  }

  @NonNull
  public static PositionSuffixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.position_suffix, root, attachToRoot);
  }

  public static PositionSuffixBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setSuffix(@Nullable String suffix);

  @Nullable
  public String getSuffix() {
    return mSuffix;
  }
}
