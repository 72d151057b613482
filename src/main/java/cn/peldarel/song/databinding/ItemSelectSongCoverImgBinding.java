/*
 * Declares the binding for one selectable song cover image; it exposes the title view and holds
 * two bindable inputs, the image info and the cover's integer index, for the implementing subclass
 * to bind.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.ImageInfo;

public abstract class ItemSelectSongCoverImgBinding extends ViewDataBinding {

    @Bindable
    protected ImageInfo mImageInfo;
    @Bindable
    protected int mCoverIndex;
    public final TextView titleView;
    protected ItemSelectSongCoverImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
