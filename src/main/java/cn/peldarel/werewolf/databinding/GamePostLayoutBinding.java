/*
 * Holds the chat input's five views as public final fields, plus two bindable variables, handler
 * and bolFreeSdan. The getters only return the protected fields. The setters are abstract so the
 * subclass can store the value and also mark the binding dirty. Either variable may be null.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The game chat input: text, face panel and send button; handler is the PostLayout that hosts it.
 */
public abstract class GamePostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView faceButton;

  @NonNull
  public final cn.peldarel.adk.post.widget.FaceToolLayout facePanel;

  @NonNull
  public final android.widget.TextView sendButton;

  @Nullable
  protected cn.peldarel.werewolf.post.PostLayout mHandler;

  /**
   * This is a boxed Integer, so an unset value reads as null rather than zero, and unboxing it
   * without a check throws NullPointerException.
   */
  @Nullable
  protected java.lang.Integer mBolFreeSdan;

  /**
   * Views must come in this order, because the subclass casts each one from a slot that does not
   * follow this order.
   */
  protected GamePostLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.view.View blankView,
      android.widget.EditText editText,
      android.widget.ImageView faceButton,
      cn.peldarel.adk.post.widget.FaceToolLayout facePanel,
      android.widget.TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.editText = editText;
    this.faceButton = faceButton;
    this.facePanel = facePanel;
    this.sendButton = sendButton;
  }

  public abstract void setHandler(@Nullable cn.peldarel.werewolf.post.PostLayout handler);

  @Nullable
  public cn.peldarel.werewolf.post.PostLayout getHandler() {
    return mHandler;
  }

  public abstract void setBolFreeSdan(@Nullable java.lang.Integer bolFreeSdan);

  @Nullable
  public java.lang.Integer getBolFreeSdan() {
    return mBolFreeSdan;
  }
}
