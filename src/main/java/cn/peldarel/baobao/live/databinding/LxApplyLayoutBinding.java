/*
 * Base binding for lx_apply_layout. It exposes a user info area, an accept button and a seconds
 * text, and holds a LiveMsgData variable set through setLiveMsg. No expression in this layout
 * reads the variable; it is kept so callers can read it back with getLiveMsg.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout lx_apply_layout that its users reach.
 */
public abstract class LxApplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View userInfoLayout;

  /**
   * Nothing in this binding wires a click handler; that is up to the caller.
   */
  @NonNull
  public final android.widget.TextView acceptButton;

  /**
   * Its text is set by the caller, not by a binding expression.
   */
  @NonNull
  public final android.widget.TextView secondsText;

  /**
   * Holds whatever setLiveMsg last stored, null included.
   */
  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mLiveMsg;

  protected LxApplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View userInfoLayout,
      android.widget.TextView acceptButton,
      android.widget.TextView secondsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.acceptButton = acceptButton;
    this.secondsText = secondsText;
  }

  @NonNull
  public static LxApplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lx_apply_layout, null, false);
  }

  @NonNull
  public static LxApplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lx_apply_layout, root, attachToRoot);
  }

  public static LxApplyLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Stores the message for later reads; no view in this layout is bound to it.
   */
  public abstract void setLiveMsg(@Nullable cn.peldarel.adk.data.LiveMsgData liveMsg);

  @Nullable
  public cn.peldarel.adk.data.LiveMsgData getLiveMsg() {
    return mLiveMsg;
  }
}
