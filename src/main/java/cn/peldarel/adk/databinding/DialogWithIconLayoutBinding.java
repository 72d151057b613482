/*
 * Exposes the four views of a dialog layout as final public fields: the TextViews cancel, content
 * and ok, and the BBImageView icon. Subclasses pass them after the base arguments in the order
 * cancel, content, icon, ok.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class DialogWithIconLayoutBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView content;
    public final BBImageView icon;
    public final TextView ok;

    protected DialogWithIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView content
        , BBImageView icon
        , TextView ok
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.icon = icon;
        this.ok = ok;
    }
}
