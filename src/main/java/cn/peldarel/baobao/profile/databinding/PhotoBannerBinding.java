/*
 * Holds the photo pager, its dot indicator and the page number label, plus the list of photos
 * bound to them. The subclass implements setPhotoList and uses the list's size for the indicator.
 * getPhotoList returns the last list set, or null before any list is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The photo pager of a profile (photo_banner): pages, dot indicator and the shown page's number.
 */
public abstract class PhotoBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final cn.peldarel.adp.widget.IndicatorView indicator;
    @NonNull
    public final android.widget.TextView index;
    @Bindable
    protected java.util.List<cn.peldarel.adk.data.PhotoWallItemData> mPhotoList;

    protected PhotoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , cn.peldarel.adp.widget.IndicatorView indicator
        , android.widget.TextView index
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.index = index;
    }

    public abstract void setPhotoList(@Nullable java.util.List<cn.peldarel.adk.data.PhotoWallItemData> photoList);

    @Nullable
    public java.util.List<cn.peldarel.adk.data.PhotoWallItemData> getPhotoList() {
        return mPhotoList;
    }
}
