/*
 * Gives typed access to one banner page: the BBImageView exposed as image and the AdData last
 * given to setAdData, which getAdData reads back.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.AdData;

/**
 * One page of the ad banner: the ad's picture.
 */
public abstract class AdBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView image;

    /**
     * Not marked bindable, so it has no variable id and is set only through setAdData.
     */
    protected AdData mAdData;

    protected AdBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setAdData(@Nullable AdData adData);

    @Nullable
    public AdData getAdData() {
        return mAdData;
    }
}
