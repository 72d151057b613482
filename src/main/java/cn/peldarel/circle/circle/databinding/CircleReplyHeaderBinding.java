package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Head of a circle whisper's replies: the container the whisper's own layout is inflated into,
 * the page title and whether there are no replies yet.
 */
public abstract class CircleReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mEmpty;

  protected CircleReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }
}
