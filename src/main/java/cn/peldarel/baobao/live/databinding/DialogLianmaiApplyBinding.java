/*
 * Exposes the link-mic apply dialog's two buttons as final fields that the constructor fills once,
 * and holds the bindable message data. The subclass supplies setData, and getData returns whatever
 * was last stored, or null before any call.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

/**
 * Link-mic apply dialog: the video and voice apply buttons; data is the room message the dialog was opened for.
 */
public abstract class DialogLianmaiApplyBinding extends ViewDataBinding {

  @NonNull
  public final TextView videoApply;
  @NonNull
  public final TextView voiceApply;

  @Bindable
  protected LiveGetMsgData mData;

  protected DialogLianmaiApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoApply,
      TextView voiceApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoApply = videoApply;
    this.voiceApply = voiceApply;
  }

  /**
   * The subclass stores the value in mData and flags it for a rebind.
   */
  public abstract void setData(@Nullable LiveGetMsgData data);

  @Nullable
  public LiveGetMsgData getData() {
    return mData;
  }
}
