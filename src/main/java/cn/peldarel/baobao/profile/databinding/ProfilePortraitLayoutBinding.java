/*
 * Holds typed references to the portrait BBImageView and the selectImage and takePhoto TextViews,
 * each assigned once in the constructor from views the subclass maps by id.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

public abstract class ProfilePortraitLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    public final android.widget.TextView selectImage;
    public final android.widget.TextView takePhoto;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ProfilePortraitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.devlib.widget.BBImageView portrait, android.widget.TextView selectImage, android.widget.TextView takePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.selectImage = selectImage;
        this.takePhoto = takePhoto;
    }
}
