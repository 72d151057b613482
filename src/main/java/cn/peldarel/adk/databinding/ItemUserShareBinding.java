/*
 * Holds the portrait image and name text of a share target row and the ChatData it shows; a
 * subclass stores the data in mData through setData, and getData returns that field.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A chat to share to: the user's portrait and name.
 */
public abstract class ItemUserShareBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView portrait;
  @NonNull
  public final android.widget.TextView name;

  /**
   * Null until setData runs; getData hands back this same reference.
   */
  @Bindable
  protected cn.peldarel.baobao.chat.chat.data.ChatData mData;

  protected ItemUserShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.devlib.widget.BBImageView portrait,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.name = name;
  }

  public abstract void setData(@Nullable cn.peldarel.baobao.chat.chat.data.ChatData data);

  @Nullable
  public cn.peldarel.baobao.chat.chat.data.ChatData getData() {
    return mData;
  }
}
