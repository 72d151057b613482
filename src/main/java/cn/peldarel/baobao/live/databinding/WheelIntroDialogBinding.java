/*
 * Declares a dialog layout's binding with a close button and a text view, holding the bindable
 * text that a subclass writes into contentText.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WheelIntroDialogBinding extends ViewDataBinding {
  public final ImageButton close;

  public final TextView contentText;

  @Bindable
  protected String mText;

  protected WheelIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentText = contentText;
  }
}
