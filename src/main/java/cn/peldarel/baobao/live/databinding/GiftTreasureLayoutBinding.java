/*
 * Abstract data-binding base for the treasure panel. It exposes six views for direct access and
 * holds the bindable TreasureConfig. A subclass implements its setter to refresh the star count,
 * the close tips and the visibility of the level list.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TreasureConfig;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftTreasureLayoutBinding extends ViewDataBinding {
  public final ImageButton back;

  public final ImageButton guide;

  public final CommonRecyclerView recyclerview;

  public final ProgressBar progressBar;

  public final ImageView statusImage;

  public final CommonRecyclerView treasureList;

  /**
   * Set only through setTreasureConfig, which also schedules a rebind.
   */
  @Bindable
  protected TreasureConfig mTreasureConfig;

  protected GiftTreasureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView closeTips, ImageButton guide, BBImageView icon,
      CommonRecyclerView recyclerview, ProgressBar progressBar, ImageView statusImage,
      CommonRecyclerView treasureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide = guide;
    this.recyclerview = recyclerview;
    this.progressBar = progressBar;
    this.statusImage = statusImage;
    this.treasureList = treasureList;
  }

  /**
   * Implementations must store the config and request a rebind so that the views reflect it.
   */
  public abstract void setTreasureConfig(TreasureConfig TreasureConfig);
}
