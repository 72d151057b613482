/*
 * Abstract view binding exposing five views of a form as final, non-null fields: the
 * EmojiconEditText content input, the submit button, an add-image view, a count text and a hint
 * text. The constructor passes the binding arguments to ViewDataBinding and then stores the views.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiconEditText;

public abstract class AntiAppealActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmojiconEditText contentInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  protected AntiAppealActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiconEditText contentInput, TextView submitButton, ImageView addImage, TextView countText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.submitButton = submitButton;
    this.addImage = addImage;
    this.countText = countText;
    this.hintText = hintText;
  }
}
