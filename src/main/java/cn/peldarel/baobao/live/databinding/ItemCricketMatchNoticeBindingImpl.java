/*
 * Shows a CricketNotice's tip in a single text view. setNotice, reached by setVariable with
 * BR.data, sets bit 0x2 and requests a rebind. executeBindings then copies the tip into tipText,
 * or null when no notice is set. setViewModel stores the view model, but nothing here reads it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class ItemCricketMatchNoticeBindingImpl extends ItemCricketMatchNoticeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tipText;

    public ItemCricketMatchNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 slots are the root layout (0) and the tip text (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCricketMatchNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the rebind-all bit 0x4, which the 0x6 mask in
                // executeBindings matches.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is registered under BR.viewModel and the notice under BR.data; any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.baobao.live.cricket.CricketViewModel) variable);
        }
        else if (BR.data == variableId) {
            setNotice((cn.peldarel.adk.data.CricketNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(cn.peldarel.adk.data.CricketNotice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Bit 0x2 marks the notice as changed; the 0x6 mask in executeBindings matches it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    // the view model is not used by any binding expression, so no rebind is requested
    public void setViewModel(cn.peldarel.baobao.live.cricket.CricketViewModel ViewModel) {

        this.mViewModel = ViewModel;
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
            // Copying and clearing under the lock keeps a setNotice that races with this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String noticeTip = null;
        cn.peldarel.adk.data.CricketNotice notice = mNotice;

        // Runs when the notice changed (0x2) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With no notice, noticeTip stays null and that null is what reaches tipText.
                if (notice != null) {
                    // read notice.tip
                    noticeTip = notice.getTip();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, noticeTip);
        }
    }
    /**
     * Starts with every bit set and is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): notice
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
