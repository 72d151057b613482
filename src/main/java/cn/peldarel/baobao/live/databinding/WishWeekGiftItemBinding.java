/*
 * Typed holder for the wish_week_gift_item layout. It exposes the send button and keeps the
 * WishWeekGift shown, while the Impl subclass draws the gift picture and progress text from it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One gift (WishWeekGift) of a weekly wish level, with its progress and a send button.
 */
public abstract class WishWeekGiftItemBinding extends ViewDataBinding {
  /**
   * The only view exposed, so callers can attach the send click; it has an id but no bound value.
   */
  @NonNull
  public final android.widget.TextView send;

  @Bindable
  protected cn.peldarel.baobao.live.data.WishWeekGift mItem;

  /**
   * The Impl passes the send view it finds at mapping slot 3.
   */
  protected WishWeekGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.send = send;
  }

  @NonNull
  public static WishWeekGiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_week_gift_item, null, false);
  }

  @NonNull
  public static WishWeekGiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_week_gift_item, root, attachToRoot);
  }

  public static WishWeekGiftItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Storing an item here also schedules the views to be redrawn from it.
   */
  public abstract void setItem(@Nullable cn.peldarel.baobao.live.data.WishWeekGift item);

  @Nullable
  public cn.peldarel.baobao.live.data.WishWeekGift getItem() {
    return mItem;
  }
}
