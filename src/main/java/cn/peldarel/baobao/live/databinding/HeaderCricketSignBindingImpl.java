/*
 * Keeps three views' visibility in step with one nullable Boolean, sign. setSign or invalidateAll
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock. When bit 0x1 or 0x2 was set, it hides signedText and shows
 * signLayout and unsignedText if sign is true, and does the reverse otherwise.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class HeaderCricketSignBindingImpl extends HeaderCricketSignBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView signedText;
    private final android.widget.TextView unsignedText;
    private final android.widget.LinearLayout signLayout;

    public HeaderCricketSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array, which the private
        // constructor reads by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderCricketSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the layout, now that its slot in the bindings
        // array has been read.
        this.rootLayout.setTag(null);
        this.signedText = (android.widget.TextView) bindings[1];
        this.signedText.setTag(null);
        this.unsignedText = (android.widget.TextView) bindings[2];
        this.unsignedText.setTag(null);
        this.signLayout = (android.widget.LinearLayout) bindings[3];
        this.signLayout.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, so the first pass sets visibility even if setSign is never
        // called; a still-null sign then binds as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it replaces any pending bits with just
                // 0x2, which the 0x3 mask in executeBindings still matches.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.sign == variableId) {
            setSign((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSign(java.lang.Boolean Sign) {
        this.mSign = Sign;
        synchronized(this) {
            // Bit 0x1 marks sign as changed; notifying observers and requesting the rebind happen
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sign);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setSign that races with this pass sets
            // its bit again for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean sign = mSign;
        int signedTextVisibleVal = 0;
        int signLayoutVisibleVal = 0;
        int unsignedTextVisibleVal = 0;

        // Either a changed sign (0x1) or a full rebind (0x2) recomputes all three visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(sign)
                boolean signUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(sign);
            if((dirtyFlags & 0x3L) != 0) {
                if(signUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: sign = true gives signedText GONE, signLayout VISIBLE and unsignedText
                // VISIBLE; false or null gives signedText VISIBLE and the other two GONE.
                signedTextVisibleVal = (signUnboxed) ? View.GONE : View.VISIBLE;
                signLayoutVisibleVal = (signUnboxed) ? View.VISIBLE : View.GONE;
                unsignedTextVisibleVal = (signUnboxed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.signedText.setVisibility(signedTextVisibleVal);
            this.signLayout.setVisibility(signLayoutVisibleVal);
            this.unsignedText.setVisibility(unsignedTextVisibleVal);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sign
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
