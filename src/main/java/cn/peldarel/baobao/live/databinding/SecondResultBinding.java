/*
 * Gives typed access to the close, top close and try views and the time TextView of second_result,
 * plus a Boolean success variable. setSuccess is left to the subclass. getSuccess returns the
 * stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout second_result that its users reach.
 */
public abstract class SecondResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnCloseTop;

  @NonNull
  public final android.view.View btnTry;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any value is set.
   */
  @Bindable
  protected Boolean mSuccess;

  /**
   * Views arrive in the order btnClose, btnCloseTop, btnTry, timeText. Three of them share the
   * View type, so a swapped argument would compile unnoticed.
   */
  protected SecondResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnCloseTop,
      android.view.View btnTry,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseTop = btnCloseTop;
    this.btnTry = btnTry;
    this.timeText = timeText;
  }

  @NonNull
  public static SecondResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.second_result, null, false);
  }

  @NonNull
  public static SecondResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.second_result, root, attachToRoot);
  }

  public static SecondResultBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    // This may return null, and unboxing that null straight into a boolean throws
    // NullPointerException.
    return mSuccess;
  }
}
