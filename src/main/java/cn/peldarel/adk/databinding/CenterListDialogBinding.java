/*
 * Gives a titled list layout typed fields for its title text and its RecyclerView. The static
 * inflate methods build it from center_list_dialog with the default binding component.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Titled list of strings shown in the centre.
 */
public abstract class CenterListDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected CenterListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
    }

    @NonNull
    public static CenterListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to place the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root, if given, is only
        // used for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.center_list_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
