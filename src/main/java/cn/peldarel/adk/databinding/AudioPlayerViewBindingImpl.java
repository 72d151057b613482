/*
 * Binds the voice player layout without variables. The constructor maps the root and four views by
 * id, passes the four up in the parent's parameter order, and keeps the root LinearLayout. Since
 * nothing is bound, the dirty flag only tells whether invalidateAll ran since the last
 * executeBindings.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AudioPlayerViewBindingImpl extends AudioPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these values, not the field order: container is 1, voice_status 2,
        // voice_status_anim 3 and duration_text 4, so durationText is read from slot 4 below.
        sViewsWithIds.put(cn.peldarel.adk.R.id.container, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.voice_status, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.voice_status_anim, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.duration_text, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudioPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudioPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variables have no BR ids; they are set through their setters.
        boolean variableSet = false;
            // variableSet never changes from false, so every variable id is reported as not
            // handled.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; no view is written, so callers keep full control of the four
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
