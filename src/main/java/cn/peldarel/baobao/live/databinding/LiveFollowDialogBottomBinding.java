package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Bottom sheet that asks to follow the host: the host's avatar and name and the follow button;
 * user is the host.
 */
public abstract class LiveFollowDialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView followText;

  @NonNull
  public final BBImageView avatar;

  @Bindable
  protected User mUser;

  protected LiveFollowDialogBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followText, BBImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followText = followText;
    this.avatar = avatar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
