/*
 * Exposes the title variable of the permission_check_dialog layout and the inflate entry points
 * that create the binding. The abstract setTitle lets the concrete class mark the value dirty and
 * schedule a rebind, while getTitle just returns the stored field.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Why a permission is asked; title is the text shown.
 */
public abstract class PermissionCheckDialogBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;

    protected PermissionCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PermissionCheckDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and false, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionCheckDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.permission_check_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
