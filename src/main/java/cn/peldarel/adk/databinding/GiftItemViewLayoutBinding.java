/*
 * Holds typed references to the views of one gift cell, handed in by a subclass constructor, and
 * the GiftItemData it shows. A subclass implements setItem to store the item in mItem. The field
 * is marked @Bindable so changes to it can be announced by a generated id, and getItem returns it.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One gift cell of the panel, bound from a GiftItemData.
 */
public abstract class GiftItemViewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final BBImageView iconView;
  @NonNull
  public final BBImageView leftCornerBgView;
  @NonNull
  public final TextView typeView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView priceView;
  /**
   * All six view fields are final and non-null, fixed once when the binding is built.
   */
  @NonNull
  public final ImageView comboView;

  /**
   * Null until setItem is called; getItem returns this field as it is.
   */
  @Bindable
  protected GiftItemData mItem;

  protected GiftItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView iconView,
      BBImageView leftCornerBgView,
      TextView typeView,
      TextView nameView,
      TextView priceView,
      ImageView comboView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.leftCornerBgView = leftCornerBgView;
    this.typeView = typeView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.comboView = comboView;
  }

  public abstract void setItem(@Nullable GiftItemData item);

  @Nullable
  public GiftItemData getItem() {
    return mItem;
  }
}
