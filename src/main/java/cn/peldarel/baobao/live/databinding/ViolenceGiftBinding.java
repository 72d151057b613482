package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.data.UserHostRank;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * The violence gift of a host: the gift icon, its name and multiple; giftItemData is the gift and
 * userHostRank the host it belongs to.
 */
public abstract class ViolenceGiftBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView icon;

  @Bindable
  protected GiftItemData mGiftItemData;

  @Bindable
  protected UserHostRank mUserHostRank;

  protected ViolenceGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setGiftItemData(@Nullable GiftItemData giftItemData);

  public abstract void setUserHostRank(@Nullable UserHostRank userHostRank);

  @Nullable
  public GiftItemData getGiftItemData() {
    return mGiftItemData;
  }

  @Nullable
  public UserHostRank getUserHostRank() {
    return mUserHostRank;
  }
}
