/*
 * Exposes the content text, nickname text and avatar image of a message header view, plus the
 * LiveMsgData it shows. setMsgData is left to a subclass, which stores the object in mMsgData and
 * refreshes the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftHeadTitleBinding extends ViewDataBinding {
  public final TextView contentText;

  public final TextView nickNameText;

  public final BBImageView avatarImage;

  @Bindable
  protected LiveMsgData mMsgData;

  protected GiftHeadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView nickNameText, BBImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.nickNameText = nickNameText;
    this.avatarImage = avatarImage;
  }

  public abstract void setMsgData(LiveMsgData msgData);

  /**
   * Returns the last message set, or null before any was set.
   */
  public LiveMsgData getMsgData() {
      return mMsgData;
  }
}
