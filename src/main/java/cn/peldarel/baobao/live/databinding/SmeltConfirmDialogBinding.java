/*
 * Holds the views of a confirm dialog: seven fields, namely the title, content, two hint texts,
 * cancel and confirm texts and a close image. The constructor stores each view it receives, and
 * the bindable mSmeltItem holds the item the dialog acts on.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.SmeltItem;

/**
 * Confirm dialog of a smelt: title, content and two hint lines, with cancel, confirm and close
 * buttons; smeltItem is the item being smelted.
 */
public abstract class SmeltConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView title;

  /**
   * This class declares no setter for it, so only subclasses or code in the same package can
   * assign it.
   */
  @Bindable
  protected SmeltItem mSmeltItem;

  protected SmeltConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView close, TextView confirm, TextView content, TextView hint,
      TextView hint2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.hint = hint;
    this.hint2 = hint2;
    this.title = title;
  }
}
