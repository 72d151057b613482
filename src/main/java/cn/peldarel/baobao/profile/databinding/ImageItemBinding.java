/*
 * Base type for a single-image item: the image view field plus a bindable PhotoWallItemData, which
 * subclasses must accept through setPhotoWallItem.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ImageItemBinding extends ViewDataBinding {

    @Bindable
    protected PhotoWallItemData photoWallItem;
    public final BBImageView image;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setPhotoWallItem(PhotoWallItemData photoWallItem);

    /**
     * Returns the last item set, or null before any call.
     */
    public PhotoWallItemData getPhotoWallItem() {
        return photoWallItem;
    }
}
