/*
 * Gives a bottom list dialog typed access to its RecyclerView and cancel TextView and creates the
 * binding from the list_dialog layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * List of strings at the bottom with its cancel view.
 */
public abstract class ListDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView cancelView;

    protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView cancelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.cancelView = cancelView;
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached, and no parent's
        // layout parameters are applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.list_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
