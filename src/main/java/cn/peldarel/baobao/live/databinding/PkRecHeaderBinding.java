/*
 * Declares the typed handle for pk_rec_header, which has no variables; callers inflate or bind it
 * and use the fastPk view and the cancel text view through public fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_rec_header that its users reach.
 */
public abstract class PkRecHeaderBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final android.view.View fastPk;

  @NonNull
  public final android.widget.TextView cancel;

  protected PkRecHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fastPk,
      android.widget.TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastPk = fastPk;
    this.cancel = cancel;
  }

  @NonNull
  public static PkRecHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rec_header, null, false);
  }

  @NonNull
  public static PkRecHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rec_header, root, attachToRoot);
  }

  public static PkRecHeaderBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
