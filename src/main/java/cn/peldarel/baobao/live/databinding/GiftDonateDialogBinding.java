/*
 * Holds direct references to the close image, the list and the title text of a dialog layout. A
 * subclass constructor hands these views in after locating them, so callers reach them without
 * lookups.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftDonateDialogBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final CommonRecyclerView recyclerList;

  public final TextView titleText;

  protected GiftDonateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, CommonRecyclerView recyclerList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }
}
