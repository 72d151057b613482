/*
 * Gives one chat option row typed access to its icon and text views and holds the ChatOption they
 * show. The subclass implements setData and fills the views from the stored option.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One chat option: its icon and its text.
 */
public abstract class ChatOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected cn.peldarel.adk.data.ChatOption mData;

  protected ChatOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setData(@Nullable cn.peldarel.adk.data.ChatOption data);

  @Nullable
  public cn.peldarel.adk.data.ChatOption getData() {
    return mData;
  }
}
