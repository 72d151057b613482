/*
 * Binds a Bgm onto the row's only view, a TextView: its name becomes the text and its select flag
 * becomes the view's selected state. Setters record what changed in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those flags under the lock and writes the view.
 * The constructor calls invalidateAll, so the first pass writes the view even before any data is
 * set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class ItemSelectMusicBindingImpl extends ItemSelectMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSelectMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, index 0, with the root TextView; there are no included
        // layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the other bits rather than adding to
                // them, which is enough because any bit within 0x3 rewrites the whole view.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.video.bean.Bgm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.video.bean.Bgm Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData(bgm) leaves 0x1, which passes the 0x3 test in executeBindings and
            // rewrites both text and selection; a second call before the rebind only sets the same
            // bit again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the 0 passed to super), so there is nothing to react
        // to and it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.video.bean.Bgm data = mData;
        java.lang.String dataText = null;
        boolean dataSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the view gets null text and is unselected.
                if (data != null) {
                    // read data.getBgmName()
                    dataText = data.getBgmName();
                    // read data.isSelect()
                    dataSelected = data.isSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataText);
            this.mboundView0.setSelected(dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
