/*
 * Base binding for a refresh popup that holds a tip text and a close icon. It has no bindable
 * variables; callers set the text and handle the icon directly.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopHomeRecRefreshBinding extends ViewDataBinding {

    public final TextView tipText;
    public final ImageView closeIcon;


    protected PopHomeRecRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipText
        , ImageView closeIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.closeIcon = closeIcon;
    }
}
