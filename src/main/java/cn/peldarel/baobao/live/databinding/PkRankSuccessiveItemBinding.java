/*
 * Declares the typed handle for the pk_rank_successive_item row: inflate or bind gives an
 * instance, setRankTop hands it one PkRankTop, and getRankTop reads back the last value given.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the PK successive-win list for one PkRankTop.
 */
public abstract class PkRankSuccessiveItemBinding extends ViewDataBinding {
  /**
   * Holds the last PkRankTop passed to setRankTop and is null until then; the subclass writes it
   * and getRankTop returns it.
   */
  @Bindable
  protected cn.peldarel.adk.data.PkRankTop mRankTop;

  protected PkRankSuccessiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PkRankSuccessiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_successive_item, null, false);
  }

  @NonNull
  public static PkRankSuccessiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_successive_item, root, attachToRoot);
  }

  public static PkRankSuccessiveItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setRankTop(@Nullable cn.peldarel.adk.data.PkRankTop rankTop);

  @Nullable
  public cn.peldarel.adk.data.PkRankTop getRankTop() {
    return mRankTop;
  }
}
