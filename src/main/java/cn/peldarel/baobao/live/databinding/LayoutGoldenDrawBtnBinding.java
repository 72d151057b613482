/*
 * Binding base for a draw button layout, holding the button's TextView and the @Bindable DrawBtn
 * whose draw count, coin count, selection flag and tip the implementation renders.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.DrawBtn;

public abstract class LayoutGoldenDrawBtnBinding extends ViewDataBinding {
  public final TextView textView;

  @Bindable
  protected DrawBtn mDrawBtn;

  protected LayoutGoldenDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
