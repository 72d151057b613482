/*
 * Abstract view binding with a single final, non-null View, addImageView, stored after the binding
 * arguments go to ViewDataBinding.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackImageAddBinding extends ViewDataBinding {
  @NonNull
  public final View addImageView;

  protected FeedbackImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
  }
}
