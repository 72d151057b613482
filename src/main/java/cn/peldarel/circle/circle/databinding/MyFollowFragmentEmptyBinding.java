/*
 * Base binding for an empty-state layout. It exposes a tip text and a reload text for callers to
 * fill in and click; it has no bindable variables.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyFollowFragmentEmptyBinding extends ViewDataBinding {

    public final TextView reloadText;
    /**
     * Filled from slot 1, while reloadText comes from slot 2.
     */
    public final TextView tipText;


    protected MyFollowFragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView reloadText
        , TextView tipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadText = reloadText;
        this.tipText = tipText;
    }
}
