package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout pk_anchor that its users reach: the anchor badge included on each side of a PK
 * seat, bound to the seat's user.
 */
public abstract class PkAnchorBinding extends ViewDataBinding {

  @Bindable
  protected cn.peldarel.adk.data.UserBase mUser;

  protected PkAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PkAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.pk_anchor, root, attachToRoot);
  }

  public static PkAnchorBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setUser(@Nullable cn.peldarel.adk.data.UserBase user);

  @Nullable
  public cn.peldarel.adk.data.UserBase getUser() {
    return mUser;
  }
}
