/*
 * Holds the photo and placeholder image views of a profile gallery cell and the PhotoWallItemData
 * it shows. The subclass uses the item's url and head-certification value to decide which of these
 * views, and a badge, are visible.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemProfileGalleryBinding extends ViewDataBinding {
  public final BBImageView photoImage;

  public final BBImageView placeholderImage;

  @Bindable
  protected PhotoWallItemData mPhotoWallItem;

  protected ItemProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView photoImage, BBImageView placeholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.placeholderImage = placeholderImage;
  }
}
