/*
 * Gives a text dialog typed access to its title, content, cancel and OK TextViews, and inflates
 * common_dialog_layout straight into this binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, so they create the same
 * binding type.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Text dialog with a title, its content and the cancel and OK buttons.
 */
public abstract class CommonDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView ok;

    protected CommonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView content
        , android.widget.TextView cancel
        , android.widget.TextView ok
    ) {
        // The base class is built over the root first, and then the four TextViews are stored as
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.ok = ok;
    }

    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller decides where the returned root view
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; the
        // result is the layout's binding cast to this type.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.common_dialog_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
