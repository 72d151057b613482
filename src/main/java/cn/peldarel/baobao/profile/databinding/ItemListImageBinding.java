/*
 * Holds the image view of a photo list item and the PhotoWallItemData it shows. Callers set the
 * item through the abstract setter, which the subclass implements to mark the binding dirty, and
 * read it back through getPhotoWallItem.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemListImageBinding extends ViewDataBinding {
  public final BBImageView image;

  @Bindable
  protected PhotoWallItemData mPhotoWallItem;

  protected ItemListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setPhotoWallItem(PhotoWallItemData photoWallItem);

  public PhotoWallItemData getPhotoWallItem() {
    return mPhotoWallItem;
  }
}
