/*
 * Exposes the back and more buttons and the ViewPager of dialog_cricket, with no bindable
 * variables. The inflate and bind factories go through DataBindingUtil, which returns a
 * DialogCricketBindingImpl whose constructor fills these fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_cricket that its users reach.
 */
public abstract class DialogCricketBinding extends ViewDataBinding {
  /**
   * Found by id back_button at slot 1; moreButton and viewPager come from more_button and
   * view_pager at slots 2 and 3.
   */
  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final android.view.View moreButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A local field count of 0 means no observable field is watched.
   */
  protected DialogCricketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      android.view.View moreButton,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogCricketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket, null, false);
  }

  @NonNull
  public static DialogCricketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.dialog_cricket, root, attachToRoot);
  }

  /**
   * Expects the root view of an inflated dialog_cricket.
   */
  public static DialogCricketBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
