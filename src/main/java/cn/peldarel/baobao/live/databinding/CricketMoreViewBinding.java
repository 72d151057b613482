/*
 * Exposes the rule, record and rank views of cricket_more_view, with no bindable variables. The
 * inflate and bind factories go through DataBindingUtil, which returns a
 * CricketMoreViewBindingImpl whose constructor fills these fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout cricket_more_view that its users reach.
 */
public abstract class CricketMoreViewBinding extends ViewDataBinding {
  /**
   * Found by id rule_view at slot 1; recordView and rankView come from record_view and rank_view
   * at slots 2 and 3.
   */
  @NonNull
  public final android.view.View ruleView;

  @NonNull
  public final android.view.View recordView;

  @NonNull
  public final android.view.View rankView;

  /**
   * A local field count of 0 here means no observable field is watched.
   */
  protected CricketMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ruleView,
      android.view.View recordView,
      android.view.View rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleView = ruleView;
    this.recordView = recordView;
    this.rankView = rankView;
  }

  @NonNull
  public static CricketMoreViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.cricket_more_view, null, false);
  }

  @NonNull
  public static CricketMoreViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.cricket_more_view, root, attachToRoot);
  }

  /**
   * Expects the root view of an inflated cricket_more_view.
   */
  public static CricketMoreViewBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
