package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The circle reply page: the reply count over the container the reply list is put in.
 */
public abstract class CircleReplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentNum;

  protected CircleReplyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNum = commentNum;
  }
}
