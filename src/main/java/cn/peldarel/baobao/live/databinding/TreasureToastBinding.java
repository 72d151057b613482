/*
 * Exposes the toast's message TextView as a public field, so callers set the text themselves; the
 * constructor stores the view it is given and binds no variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Toast shown after a treasure exchange: the success message.
 */
public abstract class TreasureToastBinding extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  protected TreasureToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
