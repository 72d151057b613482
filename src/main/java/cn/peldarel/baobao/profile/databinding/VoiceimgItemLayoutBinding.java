/*
 * Abstract binding base for a single image item whose root view is the image itself; it holds the
 * bound ImgInfo and has no view fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceimgItemLayoutBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.adk.data.ImgInfo mImgInfo;
    protected VoiceimgItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
