/*
 * Exposes three views of a layout as final public fields: a RectSelectImageView photoEditor, an
 * ImageView rotate and a TitleBar titleBar. Subclasses pass them after the base arguments in the
 * order photoEditor, rotate, titleBar.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.TitleBar;

public abstract class EditPortraitActivityBinding extends ViewDataBinding {
    public final RectSelectImageView photoEditor;
    public final ImageView rotate;
    public final TitleBar titleBar;

    protected EditPortraitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RectSelectImageView photoEditor
        , ImageView rotate
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoEditor = photoEditor;
        this.rotate = rotate;
        this.titleBar = titleBar;
    }
}
