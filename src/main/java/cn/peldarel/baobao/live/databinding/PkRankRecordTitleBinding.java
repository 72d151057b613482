/*
 * Abstract binding for pk_rank_record_title that exposes no views and declares no variables, so it
 * only inflates the layout or wraps an existing root. Both inflate forms and bind go through
 * DataBindingUtil, which returns the concrete subclass for this layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_rank_record_title that its users reach.
 */
public abstract class PkRankRecordTitleBinding extends ViewDataBinding {
  protected PkRankRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PkRankRecordTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_record_title, null, false);
  }

  @NonNull
  public static PkRankRecordTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_rank_record_title, root, attachToRoot);
  }

  public static PkRankRecordTitleBinding bind(@NonNull View view) {
    // The view passed in must be the root of pk_rank_record_title.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
