/*
 * Holds the cover image view and the gift-wall entry field for a list row. It declares no abstract
 * setter, so the entry is set through the subclass or through setVariable.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DcGiftWallItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftwallDcItemBinding extends ViewDataBinding{

    @NonNull
    public final BBImageView coverImage;
    protected GiftwallDcItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    //变量区
    @Bindable
    protected DcGiftWallItem mGiftWallItem;

}
