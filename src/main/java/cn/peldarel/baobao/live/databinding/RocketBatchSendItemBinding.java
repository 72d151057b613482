/*
 * Typed binding for layout rocket_batch_send_item that holds one BatchSendGiftNum in its item
 * variable. The inflate overloads and bind create or wrap it through DataBindingUtil.
 * RocketBatchSendItemBindingImpl implements setItem so the row's text and background follow the
 * item.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One batch number (BatchSendGiftNum) of the rocket dialog's batch list.
 */
public abstract class RocketBatchSendItemBinding extends ViewDataBinding {
  /**
   * Last item passed to setItem. getItem returns it unchanged, null included.
   */
  @Bindable
  protected cn.peldarel.adk.data.BatchSendGiftNum mItem;

  protected RocketBatchSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates detached with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static RocketBatchSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_batch_send_item, null, false);
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RocketBatchSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rocket_batch_send_item, root, attachToRoot);
  }

  public static RocketBatchSendItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Null is accepted; RocketBatchSendItemBindingImpl then clears both the text and the background.
   */
  public abstract void setItem(@Nullable cn.peldarel.adk.data.BatchSendGiftNum item);

  @Nullable
  public cn.peldarel.adk.data.BatchSendGiftNum getItem() {
    return mItem;
  }
}
