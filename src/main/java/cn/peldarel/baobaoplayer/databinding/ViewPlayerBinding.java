/*
 * Abstract binding for the player layout, holding its one SurfaceView in a final field that the
 * subclass constructor fills from the views mapped out of the layout.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.View;

public abstract class ViewPlayerBinding extends ViewDataBinding{
    @NonNull
    public final SurfaceView surfaceView;
    protected ViewPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SurfaceView surfaceView) {
        super(bindingComponent, root, localFieldCount);
        this.surfaceView = surfaceView;
    }
}
