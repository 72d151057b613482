package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

/**
 * A user found by id: portrait and nickname bound from the user; the sex tag and the bbid are set
 * by the row.
 */
public abstract class SearchItemIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView sexTag;
  @NonNull
  public final TextView bbid;

  @Bindable
  protected User mUser;

  protected SearchItemIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sexTag, TextView bbid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexTag = sexTag;
    this.bbid = bbid;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
