/*
 * Base binding for the overlay. It exposes the decals FrameLayout and the included 3:2 mask
 * binding as final fields, and holds the one bindable variable, visible. Setting it goes through
 * the abstract setVisible so the subclass can flag and rebind; getVisible returns the stored
 * value, which is null until set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The layer drawn over a posted video: the 3:2 mask (shown when visible) and the decals.
 */
public abstract class VideoMasksBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout decalsLayout;
    @NonNull
    public final cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding video32Mask;

    /**
     * Null until setVisible is called. The binding then treats it as false, which hides the mask.
     */
    @Bindable
    protected java.lang.Boolean mVisible;

    protected VideoMasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout decalsLayout
        , cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding video32Mask
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decalsLayout = decalsLayout;
        this.video32Mask = video32Mask;
    }

    public abstract void setVisible(@Nullable java.lang.Boolean visible);

    @Nullable
    public java.lang.Boolean getVisible() {
        return mVisible;
    }
}
