package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Notice strip of the room: the container the notice items are laid into.
 */
public abstract class NoticeViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  protected NoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
