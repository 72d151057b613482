/*
 * Concrete binding for the celebrity page. mapBindings places the avatar view at index 1 and the
 * recycler view at index 2, and the constructor casts them and schedules a first pass. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings clears
 * every bit without writing to any view.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CelebrityFragmentBindingImpl extends CelebrityFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.avatar_view, 1);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.recycler_view, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CelebrityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CelebrityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is kept apart from the two variable bits, so invalidateAll sets exactly
                // one bit.
                mDirtyFlags = 0x4L;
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
            return variableSet;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized(this) {
            // OR keeps bits already pending; for example, after setCelebrityList (0x2) this makes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind batches its calls, so several setter calls before the next frame lead to
        // one pass.
        super.requestRebind();
    }

    public void setCelebrityList(@Nullable cn.peldarel.adk.data.CelebrityList celebrityList) {
        this.mCelebrityList = celebrityList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so any mix of bits ends the same way, with
            // nothing pending.
            mDirtyFlags = 0;
        }
    }
    // bit 0: showEmpty, bit 1: celebrityList, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
