package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.MeetItem;

/**
 * Reminder to send a meet card: the card offered, the send button row and close; item is the meet card.
 */
public abstract class MeetRemindDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final LinearLayout btnRightLayout;

  @Bindable
  protected MeetItem mItem;

  protected MeetRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      LinearLayout btnRightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.btnRightLayout = btnRightLayout;
  }

  public abstract void setItem(@Nullable MeetItem item);

  @Nullable
  public MeetItem getItem() {
    return mItem;
  }
}
