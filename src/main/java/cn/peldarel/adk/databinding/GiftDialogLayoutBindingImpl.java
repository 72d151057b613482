/*
 * Binds the gift dialog layout, which includes a tab header layout and a wolf header layout and
 * holds a GiftPanelLayout. Dirty bits 0x1 and 0x2 mark header changes, 0x4 marks showPanel and 0x8
 * marks a full refresh. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward
 * to both header bindings. executeBindings takes and clears the bits, unboxes showPanel and passes
 * it to GiftPanelLayoutKt.bindFlag when 0x4 or 0x8 is set. It then runs both header bindings on
 * every pass.
 */
package cn.peldarel.adk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.baobao.gift.view.GiftPanelLayout;
import cn.peldarel.baobao.gift.view.GiftPanelLayoutKt;

public class GiftDialogLayoutBindingImpl extends GiftDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 4 view slots. The includes under the root (index 0) put the tab header
        // binding at slot 2 and the wolf header at slot 3, which matches the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"gift_tab_header_layout", "wolf_gift_header_layout"},
            new int[] {2,3},
            new int[] {R.layout.gift_tab_header_layout,
                R.layout.wolf_gift_header_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GiftDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two header bindings, and
        // onFieldChange maps those ids back to onChangeTabHeader and onChangeWolfHeader.
        super(bindingComponent, root, 2
            , (GiftTabHeaderLayoutBinding) bindings[2]
            , (GiftPanelLayout) bindings[1]
            , (WolfGiftHeaderLayoutBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here; the header bits are not needed because each header is
                // invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        tabHeader.invalidateAll();
        wolfHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either header counts as pending here too, even when this binding's
        // own flags are clear.
        if (tabHeader.hasPendingBindings()) {
            return true;
        }
        if (wolfHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showPanel == variableId) {
            setShowPanel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPanel(@Nullable Boolean showPanel) {
        this.showPanel = showPanel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPanel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both headers are given the same owner as this binding.
        tabHeader.setLifecycleOwner(lifecycleOwner);
        wolfHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabHeader((GiftTabHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWolfHeader((WolfGiftHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabHeader(GiftTabHeaderLayoutBinding TabHeader, int fieldId) {
        // Only a whole-object change (BR._all) on the tab header sets bit 0x1 and reports the
        // change as handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWolfHeader(WolfGiftHeaderLayoutBinding WolfHeader, int fieldId) {
        // This follows the same rule as onChangeTabHeader, using bit 0x2 for the wolf header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showPanel = this.showPanel;
        boolean showPanelBoolean = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null showPanel into false, so bindFlag receives false until a
            // value is set. For example, after invalidateAll only 0x8 is set; 0x8 & 0xc is
            // nonzero, so the current showPanel is still applied.
            showPanelBoolean = ViewDataBinding.safeUnbox(showPanel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            GiftPanelLayoutKt.bindFlag(this.panelLayout, showPanelBoolean);
        }
        // The header bindings run after the panel on every pass, whatever this binding's own flags
        // were; each header decides from its own flags whether anything changes.
        executeBindingsOn(tabHeader);
        executeBindingsOn(wolfHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabHeader
        flag 1 (0x2L): wolfHeader
        flag 2 (0x4L): showPanel
        flag 3 (0x8L): null
    flag mapping end*/
}
