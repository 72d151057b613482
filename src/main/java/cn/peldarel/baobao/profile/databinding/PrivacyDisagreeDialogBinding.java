/*
 * Holds the one button view of the privacy_disagree_dialog layout. Its static inflate helpers ask
 * the data binding library to build the binding instance. Callers inflate the layout, then use btn
 * to attach whatever closes the dialog.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Last notice after the privacy terms were refused; its button closes it.
 */
public abstract class PrivacyDisagreeDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btn;

    /**
     * Only the subclass calls this, passing the view it found for btn; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected PrivacyDisagreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    @NonNull
    public static PrivacyDisagreeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent and false give a detached view, so the caller must place the root view
        // itself, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDisagreeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.privacy_disagree_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
