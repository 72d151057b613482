package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.post.widget.FaceToolLayout;

/**
 * Reply input page: the text field with its send button, the emoji panel and its toggle, and the mask that closes the page.
 */
public abstract class CircleReplyInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final View send;

  @NonNull
  public final FaceToolLayout faceToolLayout;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View maskView;

  protected CircleReplyInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, View send, FaceToolLayout faceToolLayout, View cancelButton, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.send = send;
    this.faceToolLayout = faceToolLayout;
    this.cancelButton = cancelButton;
    this.maskView = maskView;
  }
}
