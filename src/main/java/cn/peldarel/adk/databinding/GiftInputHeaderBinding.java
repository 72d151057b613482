package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.emoji.widget.EmojiconEditText;

/**
 * Input row above the gift panel: the message edit text and its send button.
 */
public abstract class GiftInputHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView sendButton;
  @NonNull
  public final EmojiconEditText inputEdit;

  protected GiftInputHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendButton, EmojiconEditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.inputEdit = inputEdit;
  }
}
