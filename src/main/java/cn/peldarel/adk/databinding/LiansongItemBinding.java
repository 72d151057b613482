package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A batch gift count in the vertical list; its only view is the root TextView, held in the implementation.
 */
public abstract class LiansongItemBinding extends ViewDataBinding {

  @Bindable
  protected cn.peldarel.adk.data.BatchSendGiftNum mSendGiftNum;

  protected LiansongItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSendGiftNum(@Nullable cn.peldarel.adk.data.BatchSendGiftNum sendGiftNum);

  @Nullable
  public cn.peldarel.adk.data.BatchSendGiftNum getSendGiftNum() {
    return mSendGiftNum;
  }
}
