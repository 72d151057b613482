/*
 * Exposes the ViewPager2 and TabLayout of dialog_cricket_info, with no bindable variables. The
 * inflate and bind factories go through DataBindingUtil, which returns a
 * DialogCricketInfoBindingImpl whose constructor fills these two fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket_info that its users reach.
 */
public abstract class DialogCricketInfoBinding extends ViewDataBinding {
  /**
   * Found by id pager at slot 1; tabLayout comes from tab_layout at slot 2.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A local field count of 0 means no observable field is watched.
   */
  protected DialogCricketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 pager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogCricketInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_info, null, false);
  }

  @NonNull
  public static DialogCricketInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket_info, root, attachToRoot);
  }

  /**
   * Expects the root view of an inflated dialog_cricket_info.
   */
  public static DialogCricketInfoBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
