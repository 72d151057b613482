/*
 * Holds the four views of the media fragment layout that a subclass finds, and passes the binding
 * component, root and local field count to ViewDataBinding. It declares no variables, so nothing
 * here is bound to data.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class PostCircleMediaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView videoClose;

  @NonNull
  public final BBImageView videoCover;

  @NonNull
  public final FrameLayout videoLayout;

  protected PostCircleMediaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView videoClose, BBImageView videoCover,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoClose = videoClose;
    this.videoCover = videoCover;
    this.videoLayout = videoLayout;
  }
}
