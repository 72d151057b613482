/*
 * Binding base for a message row with three TextViews, nickNameView, avatarView and contentView,
 * all filled from the @Bindable LiveMsgData field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class LayoutRankDay1Binding extends ViewDataBinding {
  public final TextView nickNameView;

  public final TextView avatarView;

  public final TextView contentView;

  @Bindable
  protected LiveMsgData mLiveMsgData;

  protected LayoutRankDay1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickNameView, TextView avatarView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
    this.avatarView = avatarView;
    this.contentView = contentView;
  }
}
