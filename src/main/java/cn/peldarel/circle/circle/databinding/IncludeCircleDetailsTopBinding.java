/*
 * Abstract binding for the top section of a circle details screen. It holds references to thirteen
 * views: layouts, a list, a media container, text views for the circle name and nick name, three
 * icons and three images. It also declares bindable User and Circle fields but no setters or
 * getters for them, so a subclass must supply those.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Circle;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class IncludeCircleDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView circleNameText;

  @NonNull
  public final BBImageView followCount;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final BBImageView imageOne;

  @NonNull
  public final BBImageView imageTwo;

  @NonNull
  public final BBImageView imageThree;

  /**
   * Protected and null until a subclass assigns it.
   */
  @Bindable
  protected User mUser;

  /**
   * Like mUser, this is null until a subclass sets it.
   */
  @Bindable
  protected Circle mCircle;

  /**
   * Receives views a subclass has already mapped and stores each one in its public final field, in
   * parameter order.
   */
  protected IncludeCircleDetailsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView list, LinearLayout topLayout, TextView circleNameText,
      BBImageView followCount, LinearLayout infoLayout, FrameLayout mediaContainer,
      ImageView firstIcon, ImageView roleIcon, TextView nickName, ImageView thirdIcon,
      BBImageView imageOne, BBImageView imageTwo, BBImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.topLayout = topLayout;
    this.circleNameText = circleNameText;
    this.followCount = followCount;
    this.infoLayout = infoLayout;
    this.mediaContainer = mediaContainer;
    this.firstIcon = firstIcon;
    this.roleIcon = roleIcon;
    this.nickName = nickName;
    this.thirdIcon = thirdIcon;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }
}
