/*
 * Abstract binding for a layout with a background image, a content text, an avatar, a horizontal
 * scroll view and a spacer view. It keeps the bindable message in mMsg and leaves setMsg and the
 * rebinding logic to a subclass, which resolves the views and passes them in through the
 * constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class BulletConfessionBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mMsg;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final View spaceView;

  /**
   * The views arrive already resolved from the subclass's binding array, and this constructor only
   * stores them; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected BulletConfessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView contentText, BBImageView avatarImage,
      HorizontalScrollView scrollView, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
  }

  public abstract void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData msg);

    public cn.peldarel.adk.data.LiveMsgData getMsg() {
        return mMsg;
    }
}
