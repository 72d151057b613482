/*
 * Holds the doodle layout's canvas frame and guide container, set once in the constructor; no
 * bound variables are declared.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DoodleDrawViewBinding extends ViewDataBinding {
  public final FrameLayout canvasView;

  public final LinearLayout guideLayout;

  protected DoodleDrawViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout canvasView, LinearLayout guideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasView = canvasView;
    this.guideLayout = guideLayout;
  }
}
