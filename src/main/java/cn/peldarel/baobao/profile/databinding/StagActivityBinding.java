/*
 * Declares the base binding for a tag-search screen with back and done buttons, an emoji input, a
 * list and a role hint view. It holds a bindable Integer role, and the implementation's setRole
 * stores that role and, by its value, drives the input's hint and the hint view's visibility.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class StagActivityBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final TextView doneButton;

  public final EmojiconEditText input;

  public final CommonRecyclerView list;

  public final TextView roleHintView;

  /**
   * Null is allowed; the implementation unboxes it to 0.
   */
  @Bindable
  protected Integer role;

  protected StagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageButton backButton, TextView doneButton, EmojiconEditText input,
      CommonRecyclerView list, TextView roleHintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.input = input;
    this.list = list;
    this.roleHintView = roleHintView;
  }

  /**
   * Implementations should mark the role dirty and request a rebind so that the hint and
   * visibility follow it.
   */
  public abstract void setRole(Integer role);

}
