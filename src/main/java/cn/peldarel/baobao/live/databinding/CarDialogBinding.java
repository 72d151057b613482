package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.core.ScrollControlViewPager;

/**
 * Car game dialog: the pager of the info and record pages (swiping off).
 */
public abstract class CarDialogBinding extends ViewDataBinding {

  @NonNull
  public final ScrollControlViewPager viewPager;

  protected CarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
