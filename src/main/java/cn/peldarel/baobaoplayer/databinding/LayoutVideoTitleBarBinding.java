/*
 * Abstract binding that keeps the close and flash ImageButtons of the title bar layout as final
 * fields, set once by a subclass's constructor.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.view.View;

/**
 * The recorder's title bar: close and flash buttons.
 */
public abstract class LayoutVideoTitleBarBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.ImageButton close;

    @android.support.annotation.NonNull
    public final android.widget.ImageButton flash;

    /**
     * Passes the root and local field count to ViewDataBinding before storing the two buttons.
     */
    protected LayoutVideoTitleBarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton close,
            android.widget.ImageButton flash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.flash = flash;
    }
}
