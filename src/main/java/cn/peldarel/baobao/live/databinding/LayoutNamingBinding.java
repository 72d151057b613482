/*
 * Declares the views of a message row (content text, gift image and name text) and the bindable
 * LiveMsgData that a subclass reads into them. The subclass resolves the views and passes them to
 * this constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LayoutNamingBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final BBImageView giftView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected LiveMsgData message;

  protected LayoutNamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, BBImageView giftView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.giftView = giftView;
    this.nameView = nameView;
  }
}
