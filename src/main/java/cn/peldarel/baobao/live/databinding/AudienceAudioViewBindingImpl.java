/*
 * Concrete binding that finds six child views by id, passes them to the superclass constructor and
 * keeps the RelativeLayout root for itself. The public constructor maps the view tree into a
 * seven-slot array. The private constructor casts each slot, then invalidateAll sets one dirty bit
 * and asks for a rebind. executeBindings only clears the dirty bits, so a data value set through
 * setVariable or setData is stored but no view is changed.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class AudienceAudioViewBindingImpl extends AudienceAudioViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slot 0 holds the root,
        // so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title_text, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close_button, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.background, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.avatar_image, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.ripple_view, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_voice, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AudienceAudioViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AudienceAudioViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.skyfishjy.library.RippleBackground) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; any nonzero value is enough, because
                // executeBindings checks no bits.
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
    public void setData(@Nullable cn.peldarel.adk.data.ZConf data) {
        this.mData = data;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves mData unchanged and returns false.
        if (cn.peldarel.baobao.live.BR.data == variableId) {
            setData((cn.peldarel.adk.data.ZConf) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
