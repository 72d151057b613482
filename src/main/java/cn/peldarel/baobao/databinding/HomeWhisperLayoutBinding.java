/*
 * Holds references to a whisper item's image and emoji text, plus the nested head and bottom
 * bindings of its included layouts. setContainedBinding registers each nested binding with this
 * one, so a rebind requested by either child is routed through this parent.
 */
package cn.peldarel.baobao.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class HomeWhisperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WhisperBottomLayoutBinding bottomLayout;
  @NonNull
  public final EmojiTextView content;
  @NonNull
  public final WhisperHeadLayoutBinding headLayout;
  @NonNull
  public final WhisperImageView image;

  protected HomeWhisperLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WhisperBottomLayoutBinding bottomLayout, EmojiTextView content,
      WhisperHeadLayoutBinding headLayout, WhisperImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLayout = bottomLayout;
    // Each child is registered right after it is assigned, before the constructor returns.
    setContainedBinding(this.bottomLayout);
    this.content = content;
    this.headLayout = headLayout;
    setContainedBinding(this.headLayout);
    this.image = image;
  }
}
