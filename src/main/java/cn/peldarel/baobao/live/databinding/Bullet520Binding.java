/*
 * Abstract binding holding three TextViews (content, name and time) and one bindable LiveMsgData.
 * A subclass passes the views into the constructor and implements setMsg. getMsg returns the
 * stored message, or null before any setMsg.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

/**
 * The 520 bullet: three texts bound from one live message.
 */
public abstract class Bullet520Binding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Written only by the subclass through setMsg.
   */
  @Bindable
  protected LiveMsgData mMsg;

  protected Bullet520Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setMsg(@Nullable LiveMsgData msg);

  @Nullable
  public LiveMsgData getMsg() {
    return mMsg;
  }
}
