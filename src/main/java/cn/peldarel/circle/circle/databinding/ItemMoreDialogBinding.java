/*
 * Base binding for a dialog row. It holds the root FrameLayout as frame, plus the bindable text
 * and visibility values that the implementation class turns into view state.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreDialogBinding extends ViewDataBinding {

    @Bindable
    protected String mText;
    /**
     * Boxed, so it can be null; the implementation unboxes null to 0.
     */
    @Bindable
    protected Integer mVisibility;
    public final FrameLayout frame;

    protected ItemMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
