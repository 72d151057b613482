/*
 * Exposes typed fields for the five views of the invite code screen (back, title, done, content
 * editor and clear) so screen code can attach listeners and read input without view lookups. There
 * is no bindable variable; the subclass only supplies the views through the protected constructor.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InvitecodeActivityBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageView clearButton;

  public final EditText contentEdit;

  public final TextView doneButton;

  public final TextView titleView;

  protected InvitecodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView clearButton, EditText contentEdit, TextView doneButton,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.contentEdit = contentEdit;
    this.doneButton = doneButton;
    this.titleView = titleView;
  }
}
