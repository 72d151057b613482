/*
 * Stores the three views a concrete binding passes in, after the base ViewDataBinding is built
 * over the root. The fields are final, so they point at the same views for the life of the
 * binding.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the combo-count dialog: the number input, its confirm button and the container.
 */
public abstract class DialogLiansongBinding extends ViewDataBinding {
  public final TextView confirm;

  public final LinearLayout container;

  public final EditText input;

  protected DialogLiansongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, LinearLayout container, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.container = container;
    this.input = input;
  }
}
