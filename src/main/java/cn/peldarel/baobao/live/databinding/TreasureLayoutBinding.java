/*
 * Holds the views of a treasure dialog, which are two image buttons, a SlidingTabLayout and a
 * ViewPager, together with a bindable TreasureConfig. The subclass passes the views to this
 * constructor. The subclass implements setTreasureConfig, while getTreasureConfig reads the stored
 * field back.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.data.TreasureConfig;

/**
 * Treasure dialog: back and guide buttons, the gift/prop tab strip and the pager of the two pages; treasureConfig is the dialog's config.
 */
public abstract class TreasureLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView guideButton;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TreasureConfig mTreasureConfig;

  protected TreasureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView guideButton,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guideButton = guideButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTreasureConfig(@Nullable TreasureConfig treasureConfig);

  /**
   * Returns whatever the last setTreasureConfig call stored, or null before any call.
   */
  @Nullable
  public TreasureConfig getTreasureConfig() {
    return mTreasureConfig;
  }
}
