/*
 * Abstract binding for the song details screen that keeps its root FrameLayout; the subclass finds
 * that view in the inflated layout and passes it in.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySongDetailsBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  protected ActivitySongDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
