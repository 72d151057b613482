/*
 * Abstract binding that exposes the page's fragment container and publish image view as final
 * fields, set once in the constructor.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A user's circle whispers: the list page's container and the publish button.
 */
public abstract class ActivityCwhisperListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView publish;

  /**
   * A subclass passes in the views it found in the inflated layout.
   */
  protected ActivityCwhisperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, ImageView publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.publish = publish;
  }
}
