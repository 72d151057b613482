/*
 * Declares what callers can reach on the live input bar binding: six views, held as public fields,
 * and two bindable variables, message data and live state. A concrete subclass implements the
 * abstract setters. Each setter stores its value, marks it dirty and schedules a rebind. That
 * rebind then updates the views from the stored variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.baobao.live.LiveState;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

public abstract class LiveInputLayoutBinding extends ViewDataBinding {
  public final CheckBox bulletBtn;

  public final EmojiconEditText postEditView;

  public final ImageButton emojiBtn;

  public final ConstraintLayout editLayout;

  public final CheckBox sendBtn;

  public final TextView sendText;

  @Bindable
  protected LiveGetMsgData mMsgData;

  @Bindable
  protected LiveState mLiveState;

  /**
   * Only stores the view references; the subclass resolves them from the inflated layout and
   * passes them in.
   */
  protected LiveInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox bulletBtn, EmojiconEditText postEditView, ImageButton emojiBtn,
      ConstraintLayout editLayout, CheckBox sendBtn, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletBtn = bulletBtn;
    this.postEditView = postEditView;
    this.emojiBtn = emojiBtn;
    this.editLayout = editLayout;
    this.sendBtn = sendBtn;
    this.sendText = sendText;
  }

  public abstract void setMsgData(LiveGetMsgData msgData);

  public abstract void setLiveState(LiveState liveState);
}
