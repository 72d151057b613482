/*
 * Abstract base exposing a dialog layout's SVGA animation view as a public field; it has no
 * bindable variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MagiccardComposedDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svga;

    protected MagiccardComposedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView svga
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svga = svga;
    }

}
