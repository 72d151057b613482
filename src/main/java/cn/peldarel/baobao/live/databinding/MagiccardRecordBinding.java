/*
 * Gives typed access to the magic card record screen: a content layout, the CommonRecyclerView
 * field recylerview, and the empty text tvEmpty. The layout declares no variables, so callers
 * drive these views directly through the fields. The static factories inflate magiccard_record, or
 * bind a view already inflated from it, through DataBindingUtil, which constructs the Impl that
 * assigns the three fields once.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magiccard_record that its users reach.
 */
public abstract class MagiccardRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected MagiccardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentLayout,
      cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recylerview = recylerview;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static MagiccardRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_record, null, false);
  }

  @NonNull
  public static MagiccardRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magiccard_record, root, attachToRoot);
  }

  /**
   * Builds the binding over a view already inflated from magiccard_record.
   */
  public static MagiccardRecordBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
