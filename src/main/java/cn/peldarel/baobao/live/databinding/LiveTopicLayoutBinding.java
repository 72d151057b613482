/*
 * Declares the views of a topic input layout, an EmojiconEditText and a TextView, along with a
 * bindable SyncextData slot. A concrete subclass supplies the views in constructor order, the edit
 * field before the tip text.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.common.emoji.widget.EmojiconEditText;

public abstract class LiveTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiconEditText topicEdit;

  @NonNull
  public final TextView topicTip;

  /**
   * Protected and without a setter in this class, so subclasses write it directly.
   */
  @Bindable
  protected SyncextData mSyncextData;

  protected LiveTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiconEditText topicEdit, TextView topicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicEdit = topicEdit;
    this.topicTip = topicTip;
  }
}
