/*
 * Base type for a one-photo layout, exposing its WhisperImageView and a bindable ImgInfo from
 * which the implementing class takes the image URL.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.ImgInfo;

public abstract class ImgItemLayoutBinding extends ViewDataBinding {

    @Bindable
    protected ImgInfo imgInfo;
    public final WhisperImageView photoImage;

    protected ImgItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhisperImageView photoImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
    }
}
