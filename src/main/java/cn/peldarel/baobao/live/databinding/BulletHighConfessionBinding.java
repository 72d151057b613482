/*
 * Abstract binding for a layout with a name text, several BBImageView avatars and frames, a
 * background image, a light image, a horizontal scroll view and a spacer. The bindable message is
 * kept in mMsg, while setMsg and all view updates are left to a subclass that supplies the nine
 * views through the constructor.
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

public abstract class BulletHighConfessionBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mMsg;

  /**
   * nameText and lightImage are exposed here but are filled only by id lookup in the subclass,
   * without bound values.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final BBImageView userAvatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final BBImageView hostAvatar;

  @NonNull
  public final BBImageView guestAvatar;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final BBImageView frameImage;

  @NonNull
  public final View spaceView;

  /**
   * The nine views are stored in the order the subclass passes them from its binding array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BulletHighConfessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, BBImageView userAvatar, ImageView backgroundImage, ImageView lightImage,
      BBImageView hostAvatar, BBImageView guestAvatar, HorizontalScrollView scrollView,
      BBImageView frameImage, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.userAvatar = userAvatar;
    this.backgroundImage = backgroundImage;
    this.lightImage = lightImage;
    this.hostAvatar = hostAvatar;
    this.guestAvatar = guestAvatar;
    this.scrollView = scrollView;
    this.frameImage = frameImage;
    this.spaceView = spaceView;
  }

  public abstract void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData msg);

    public cn.peldarel.adk.data.LiveMsgData getMsg() {
        return mMsg;
    }
}
