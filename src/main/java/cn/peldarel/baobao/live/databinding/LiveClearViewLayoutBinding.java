package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Cleared-screen overlay of a room: the close button and the button that brings the room views back.
 */
public abstract class LiveClearViewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final TextView btnRecover;

  protected LiveClearViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView btnRecover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.btnRecover = btnRecover;
  }
}
