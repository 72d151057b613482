/*
 * Abstract binding for banner_item that exposes its RoundedImageView and holds an AdData value.
 * The static helpers inflate or bind the layout through DataBindingUtil, and the subclass supplies
 * the image view and implements setAdData.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout banner_item that its users reach.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView bannerImage;

  /**
   * Nullable; getAdData returns whatever setAdData last stored, or null before the first call.
   */
  @Bindable
  protected cn.peldarel.adk.data.AdData mAdData;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.banner_item, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies the
    // layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.banner_item, root, attachToRoot);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setAdData(@Nullable cn.peldarel.adk.data.AdData adData);

  @Nullable
  public cn.peldarel.adk.data.AdData getAdData() {
    return mAdData;
  }
}
