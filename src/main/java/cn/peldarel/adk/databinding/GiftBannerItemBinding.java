/*
 * Exposes the banner image view and the bindable banner of one gift banner page. A concrete
 * binding supplies the view and implements setBanner, and getBanner returns the last banner
 * stored.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.GiftBanner;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One page of the gift banner: the banner picture, loaded from banner.picUrl.
 */
public abstract class GiftBannerItemBinding extends ViewDataBinding {

  @NonNull
  public final BBImageView bannerContent;

  @Bindable
  protected GiftBanner mBanner;

  protected GiftBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView bannerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContent = bannerContent;
  }

  public abstract void setBanner(@Nullable GiftBanner banner);

  @Nullable
  public GiftBanner getBanner() {
    return mBanner;
  }
}
