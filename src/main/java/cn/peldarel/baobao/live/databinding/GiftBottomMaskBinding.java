package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.LiveMsgData;

/**
 * Dark mask under a playing big gift; msgData is the gift message it belongs to.
 */
public abstract class GiftBottomMaskBinding extends ViewDataBinding {


  @Bindable
  protected LiveMsgData mMsgData;

  protected GiftBottomMaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsgData(@Nullable LiveMsgData msgData);

  @Nullable
  public LiveMsgData getMsgData() {
    return mMsgData;
  }
}
