package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The circle reply sheet: back button and reply count over the container the reply list is put in.
 */
public abstract class CircleCommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView commentNum;

  protected CircleCommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton, TextView commentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commentNum = commentNum;
  }
}
