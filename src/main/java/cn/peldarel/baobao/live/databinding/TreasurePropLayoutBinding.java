/*
 * Holds the props page's recycler view and buy button as public fields, so the code that inflates
 * the layout can configure them directly, and keeps the TreasureConfig set on the page. The
 * constructor only stores the two views it is handed; setTreasureConfig is left to the concrete
 * subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.TreasureConfig;

/**
 * Props page of the treasure dialog: the grid of props and the buy button; treasureConfig is the page's config.
 */
public abstract class TreasurePropLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView propRecyclerView;
  @NonNull
  public final DrawableCenterButton buyButton;

  /**
   * Stored by the subclass's setTreasureConfig and returned as is by getTreasureConfig, null until
   * set.
   */
  @Bindable
  protected TreasureConfig mTreasureConfig;

  protected TreasurePropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView propRecyclerView,
      DrawableCenterButton buyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propRecyclerView = propRecyclerView;
    this.buyButton = buyButton;
  }

  public abstract void setTreasureConfig(@Nullable TreasureConfig treasureConfig);

  @Nullable
  public TreasureConfig getTreasureConfig() {
    return mTreasureConfig;
  }
}
