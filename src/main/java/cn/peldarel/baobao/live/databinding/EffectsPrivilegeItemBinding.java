/*
 * Declares the four views of a privilege row, the status, subtitle and title text views and a
 * thumbnail image, plus a bindable EffectsItem; a subclass passes the views to the constructor,
 * which stores each one in its matching public final field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EffectsPrivilegeItemBinding extends ViewDataBinding {
    public final android.widget.TextView statusText;
    public final android.widget.TextView subtitleText;
    public final cn.peldarel.devlib.widget.BBImageView thumbImage;
    public final android.widget.TextView titleText;
    @Bindable
    protected cn.peldarel.adk.data.EffectsItem mEffectsItem;

    protected EffectsPrivilegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusText
        , android.widget.TextView subtitleText
        , cn.peldarel.devlib.widget.BBImageView thumbImage
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
    }
}
