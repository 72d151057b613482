/*
 * Declares the typed handle for the pk_rank_top_item row: it exposes btnLive as a public field for
 * callers to reach directly, while the rest of the row is filled from the PkRankTop passed to
 * setRankTop and read back by getRankTop.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the PK rank lists for one PkRankTop, with a button to the host's live room.
 */
public abstract class PkRankTopItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass passes.
   */
  @NonNull
  public final android.widget.ImageView btnLive;

  @Bindable
  protected cn.peldarel.adk.data.PkRankTop mRankTop;

  protected PkRankTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLive = btnLive;
  }

  @NonNull
  public static PkRankTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_top_item, null, false);
  }

  @NonNull
  public static PkRankTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_top_item, root, attachToRoot);
  }

  public static PkRankTopItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setRankTop(@Nullable cn.peldarel.adk.data.PkRankTop rankTop);

  @Nullable
  public cn.peldarel.adk.data.PkRankTop getRankTop() {
    return mRankTop;
  }
}
