package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout wish_week_layout that its users reach.
 */
public abstract class WishWeekLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundImage;

  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final android.view.View helpButton;

  @NonNull
  public final android.view.View level1;

  @NonNull
  public final android.view.View level2;

  @NonNull
  public final android.view.View level3;

  @Bindable
  protected cn.peldarel.baobao.live.data.WishWeekInfo mInfo;

  protected WishWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundImage,
      android.view.View blankView,
      android.view.View helpButton,
      android.view.View level1,
      android.view.View level2,
      android.view.View level3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.blankView = blankView;
    this.helpButton = helpButton;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
  }

  @NonNull
  public static WishWeekLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_week_layout, null, false);
  }

  @NonNull
  public static WishWeekLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.wish_week_layout, root, attachToRoot);
  }

  public static WishWeekLayoutBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setInfo(@Nullable cn.peldarel.baobao.live.data.WishWeekInfo info);

  @Nullable
  public cn.peldarel.baobao.live.data.WishWeekInfo getInfo() {
    return mInfo;
  }
}
