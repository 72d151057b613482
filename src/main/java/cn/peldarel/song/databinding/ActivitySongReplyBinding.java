/*
 * Abstract binding for the reply screen, created by its subclass from the root view and the
 * container frame found by id.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySongReplyBinding extends ViewDataBinding {
  protected ActivitySongReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
