/*
 * Declares the views of an item layout (the TextViews count, status and title, a ProgressBar and a
 * BBImageView icon) plus a bindable ExpressionAbsData field.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ExpressionListItemBinding extends ViewDataBinding {
    /**
     * Nothing in this class writes this field; setting it is left to subclasses.
     */
    @Bindable
    protected ExpressionAbsData mExpressionData;

    public final TextView count;
    public final BBImageView icon;
    public final ProgressBar progress;
    public final TextView status;
    public final TextView title;

    /**
     * The parameter order (count, progress, icon, status, title) differs from the field order, so
     * callers must follow the signature.
     */
    protected ExpressionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView count
        , ProgressBar progress
        , BBImageView icon
        , TextView status
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.icon = icon;
        this.progress = progress;
        this.status = status;
        this.title = title;
    }
}
