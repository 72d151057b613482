/*
 * Declares a post image item binding that exposes no views and holds a protected, bindable
 * PhotoWallItemData for a subclass to set.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;

public abstract class ItemPostImageViewBinding extends ViewDataBinding {

    @Bindable
    protected PhotoWallItemData mPhotoWallItem;

    protected ItemPostImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
