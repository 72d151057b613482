/*
 * Base binding for the profile_complete_activity layout. It exposes no views and no variables. The
 * activity can inflate the layout through the static methods and use the root view.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Profile completion page; the form is the ProfileCompleteFragment the layout holds.
 */
public abstract class ProfileCompleteActivityBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because this binding reads no child view of the layout.
     */
    protected ProfileCompleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProfileCompleteActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent, leaving the caller to set the root as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCompleteActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the profile_complete_activity layout id and the default binding component to the
        // library.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.profile_complete_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
