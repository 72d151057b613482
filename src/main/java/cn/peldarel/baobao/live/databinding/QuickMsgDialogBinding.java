/*
 * Gives typed access to the views of layout quick_msg_dialog and holds its one bindable variable,
 * the message data. Callers get an instance from one of the inflate overloads or from bind, both
 * of which go through DataBindingUtil. A subclass such as QuickMsgDialogBindingImpl passes the six
 * located views to the protected constructor, which stores them in final fields, and implements
 * setMsgData.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout quick_msg_dialog that its users reach.
 */
public abstract class QuickMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox adminCheckBox;

  @NonNull
  public final android.widget.CheckBox bulletButton;

  @NonNull
  public final android.view.View faceButton;

  @NonNull
  public final android.view.View inputView;

  @NonNull
  public final cn.peldarel.baobao.live.quickmsg.QuickMsgView msgView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Read back by getMsgData and written by subclasses in setMsgData.
   */
  @Bindable
  protected cn.peldarel.baobao.live.data.LiveGetMsgData mMsgData;

  /**
   * Views must arrive in this order and are stored one-to-one. _localFieldCount goes to
   * ViewDataBinding, which uses it to size the slots for observed fields.
   */
  protected QuickMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox adminCheckBox,
      android.widget.CheckBox bulletButton,
      android.view.View faceButton,
      android.view.View inputView,
      cn.peldarel.baobao.live.quickmsg.QuickMsgView msgView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminCheckBox = adminCheckBox;
    this.bulletButton = bulletButton;
    this.faceButton = faceButton;
    this.inputView = inputView;
    this.msgView = msgView;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root.
   */
  @NonNull
  public static QuickMsgDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.quick_msg_dialog, null, false);
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QuickMsgDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.quick_msg_dialog, root, attachToRoot);
  }

  /**
   * Wraps a view already inflated from quick_msg_dialog instead of inflating a new one.
   */
  public static QuickMsgDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The subclass decides what storing the value triggers; QuickMsgDialogBindingImpl only assigns
   * the field.
   */
  public abstract void setMsgData(@Nullable cn.peldarel.baobao.live.data.LiveGetMsgData msgData);

  @Nullable
  public cn.peldarel.baobao.live.data.LiveGetMsgData getMsgData() {
    return mMsgData;
  }
}
