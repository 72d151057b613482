/*
 * Gives typed access to an EditText and a send view of one layout. It has no data variables, so
 * callers read and write these views directly; inflate and bind delegate to DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout lottery_password_layout that its users reach.
 */
public abstract class LotteryPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText password;

  /**
   * Typed only as View, so only View methods such as setOnClickListener are reachable without a
   * cast.
   */
  @NonNull
  public final android.view.View sendButton;

  protected LotteryPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText password,
      android.view.View sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.sendButton = sendButton;
  }

  @NonNull
  public static LotteryPasswordLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lottery_password_layout, null, false);
  }

  @NonNull
  public static LotteryPasswordLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the root to that parent and applies the root's
    // layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.lottery_password_layout, root, attachToRoot);
  }

  public static LotteryPasswordLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
