/*
 * Base type for a single pendant item. It exposes the WhisperImageView that shows the pendant and
 * keeps the bound UserPendant, which subclasses set through setPendant and getPendant returns as
 * stored.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class UserPendantItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final cn.peldarel.adk.core.widget.WhisperImageView pendantView;
    // variables
    @Bindable
    protected cn.peldarel.adk.data.UserPendant mPendant;

    protected UserPendantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.core.widget.WhisperImageView pendantView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendantView = pendantView;
    }
    /**
     * Implementations store the pendant, which may be null, and schedule a rebind.
     */
    public abstract void setPendant(@Nullable cn.peldarel.adk.data.UserPendant Pendant);

    @Nullable
    public cn.peldarel.adk.data.UserPendant getPendant() {
        return mPendant;
    }
}
