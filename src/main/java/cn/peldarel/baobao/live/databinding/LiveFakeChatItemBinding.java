/*
 * Gives callers the chat-item view btnChat and a bindable user. The static helpers either inflate
 * layout live_fake_chat_item or bind a view that is already inflated, and DataBindingUtil picks
 * the concrete binding class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout live_fake_chat_item that its users reach.
 */
public abstract class LiveFakeChatItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnChat;

  @Bindable
  protected cn.peldarel.adk.data.User mUser;

  protected LiveFakeChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
  }

  @NonNull
  public static LiveFakeChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.live_fake_chat_item, null, false);
  }

  @NonNull
  public static LiveFakeChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.live_fake_chat_item, root, attachToRoot);
  }

  public static LiveFakeChatItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * The subclass decides whether storing a user marks anything for rebinding; getUser returns
   * whatever was last set, and null before that.
   */
  public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);

  @Nullable
  public cn.peldarel.adk.data.User getUser() {
    return mUser;
  }
}
