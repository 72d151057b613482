package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.core.widget.SlidingTabLayout;

/**
 * Rank dialog of the egg and meet games: back and refresh buttons, the user/host tab strip and the pager of the two lists.
 */
public abstract class EggRankListDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView refreshView;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ScrollControlViewPager viewPager;

  protected EggRankListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView refreshView,
      SlidingTabLayout tabLayout,
      ScrollControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshView = refreshView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
