/*
 * Binds a layout that holds an emoji edit text and a send text view, with no data variables, so
 * binding only clears the dirty flag. The constructor maps three slots from the root and passes
 * the edit text and send view to the base class. It then tags the root and calls invalidateAll,
 * which sets flag 0x1 and requests a rebind. executeBindings later resets the flags to zero, after
 * which hasPendingBindings returns false.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

public class GiftInputHeaderBindingImpl extends GiftInputHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so they are found by id; the number is the slot
        // in the bindings array, which puts editText at index 1 and btn_send at 2, matching the
        // casts in the private constructor.
        sViewsWithIds.put(cn.peldarel.adk.R.id.editText, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.btn_send, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public GiftInputHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: slot 0 is the root, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftInputHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.emoji.widget.EmojiconEditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
