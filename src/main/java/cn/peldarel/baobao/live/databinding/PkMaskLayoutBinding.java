/*
 * Holds four views from one inflated layout as public fields: two area views, a content row and a
 * donate frame. It binds no data variables, and the subclass finds and supplies the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PkMaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View areaLeft;
    @NonNull
    public final View areaRight;
    @NonNull
    public final LinearLayout maskContent;
    @NonNull
    public final FrameLayout pkDonate;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the only subclass
     * shown passes 0.
     */
    protected PkMaskLayoutBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, View areaLeft, View areaRight, LinearLayout maskContent, FrameLayout pkDonate) {
        super(dataBindingComponent, root, localFieldCount);
        this.areaLeft = areaLeft;
        this.areaRight = areaRight;
        this.maskContent = maskContent;
        this.pkDonate = pkDonate;
    }
}
