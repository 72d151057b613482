/*
 * Inflates the draft header layout and returns its binding, which exposes no views or variables.
 */
package cn.peldarel.song.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDraftBinding extends ViewDataBinding {
    @NonNull
    public static HeaderDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy.
        return ViewDataBinding.<HeaderDraftBinding>inflateInternal(inflater, cn.peldarel.song.R.layout.header_draft, null, false, component);
    }
    protected HeaderDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
