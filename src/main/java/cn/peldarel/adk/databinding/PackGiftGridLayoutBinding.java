/*
 * Holds the RecyclerView of one bag page, which the generated subclass finds by id and passes to
 * the protected constructor to store once; nothing here sets its adapter or layout manager.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the bag tab: the grid of pack gifts.
 */
public abstract class PackGiftGridLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected PackGiftGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
