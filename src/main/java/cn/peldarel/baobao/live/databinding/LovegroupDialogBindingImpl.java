/*
 * Binds a dialog layout whose root FrameLayout holds three included sub-layouts (a panel, a fans
 * list and a task list) and shows at most one of them at a time, chosen by an Integer tab index.
 * Setting the panel or the tab index stores the value, raises a dirty bit and asks for a rebind.
 * executeBindings later reads and clears those bits under the object lock, pushes the panel into
 * the panel and fans sub-bindings, sets the visibility of the three included roots, then runs each
 * sub-binding's own pending bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to the three sub-bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupDialogBindingImpl extends LovegroupDialogBinding {

    /**
     * Records that slot 0, the root, includes the three layouts at binding slots 1, 2 and 3;
     * mapBindings uses this to fill those slots with their sub-bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"lovegroup_panel", "lovegroup_fans_dialog", "lovegroup_task_dialog"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lovegroup_panel,
                R.layout.lovegroup_fans_dialog,
                R.layout.lovegroup_task_dialog});
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout from slot 0; its binding tag is cleared in the constructor once it has
     * been mapped.
     */
    private final android.widget.FrameLayout mboundView0;

    public LovegroupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LovegroupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, one per included binding, matching ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.peldarel.baobao.live.databinding.LovegroupFansDialogBinding) bindings[2]
            , (cn.peldarel.baobao.live.databinding.LovegroupPanelBinding) bindings[1]
            , (cn.peldarel.baobao.live.databinding.LovegroupTaskDialogBinding) bindings[3]
            );
        // Registering each included binding as contained routes a rebind requested by the child
        // through this parent binding.
        setContainedBinding(this.fansDialog);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.panel);
        setContainedBinding(this.taskDialog);
        setRootTag(root);
        // Leaves only the 0x20 bit set, which forces a full first bind of both the panel data and
        // the tab visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bind-everything bit: executeBindings tests it in both its 0x28 and
                // 0x30 masks, so one pass refreshes panel data and tab visibility together.
                mDirtyFlags = 0x20L;
        }
        panel.invalidateAll();
        fansDialog.invalidateAll();
        taskDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with its own pending work also counts as pending here, since
        // executeBindings runs the included bindings as part of this pass.
        if (panel.hasPendingBindings()) {
            return true;
        }
        if (fansDialog.hasPendingBindings()) {
            return true;
        }
        if (taskDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than panel and tabIndex, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.panel == variableId) {
            setPanel((cn.peldarel.adk.data.LoveGroupPanel) variable);
        }
        else if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPanel(cn.peldarel.adk.data.LoveGroupPanel Panel) {
        this.mPanel = Panel;
        synchronized(this) {
            // Bit 0x8 alone makes the next pass push the panel to the sub-bindings without
            // recomputing tab visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.panel);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // Bit 0x10 alone makes the next pass recompute the visibility of the three included
            // roots without touching panel data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the fans, panel and task included bindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFansDialog((cn.peldarel.baobao.live.databinding.LovegroupFansDialogBinding) object, fieldId);
            case 1 :
                return onChangePanel((cn.peldarel.baobao.live.databinding.LovegroupPanelBinding) object, fieldId);
            case 2 :
                return onChangeTaskDialog((cn.peldarel.baobao.live.databinding.LovegroupTaskDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFansDialog(cn.peldarel.baobao.live.databinding.LovegroupFansDialogBinding FansDialog, int fieldId) {
        // Only a whole-object change (BR._all) from the child marks this binding dirty; the set
        // bit keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanel(cn.peldarel.baobao.live.databinding.LovegroupPanelBinding Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskDialog(cn.peldarel.baobao.live.databinding.LovegroupTaskDialogBinding TaskDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panel.setLifecycleOwner(lifecycleOwner);
        fansDialog.setLifecycleOwner(lifecycleOwner);
        taskDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        cn.peldarel.adk.data.LoveGroupPanel panel = mPanel;
        java.lang.Integer tabIndex = mTabIndex;
        int tabIndexViewVISIBLEViewGONE = 0;
        int tabIndexViewVISIBLEViewGONE1 = 0;
        int tabIndexViewVISIBLEViewGONE2 = 0;

        // Mask 0x30 is the tabIndex bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x30L) != 0) {


                // read tabIndex == 0
                boolean tabIndexEquals0 = false;
                // read tabIndex == 2
                boolean tabIndexEquals2 = false;
                // read tabIndex == 1
                boolean tabIndexEquals1 = false;
            // safeUnbox turns a null tabIndex into 0, so with no tab set the panel layout is the
            // one shown.
            if((dirtyFlags & 0x30L) != 0) {
                    // read tabIndex == 0
                    tabIndexEquals0 = (androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)) == (0);
                    // read tabIndex == 2
                    tabIndexEquals2 = (androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)) == (2);
                    // read tabIndex == 1
                    tabIndexEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)) == (1);
            if((dirtyFlags & 0x30L) != 0) {
                if(tabIndexEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(tabIndexEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(tabIndexEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tabIndex == 0 ? View.VISIBLE : View.GONE
                tabIndexViewVISIBLEViewGONE = ((tabIndexEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tabIndex == 2 ? View.VISIBLE : View.GONE
                tabIndexViewVISIBLEViewGONE1 = ((tabIndexEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tabIndex == 1 ? View.VISIBLE : View.GONE
                tabIndexViewVISIBLEViewGONE2 = ((tabIndexEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x28 is the panel bit plus the full-invalidate bit; only the fans and panel
        // sub-bindings receive the panel.
        if ((dirtyFlags & 0x28L) != 0) {

            this.fansDialog.setPanel(panel);
            this.panel.setPanel(panel);
        }
        // Tab 0 shows the panel, 1 the fans list and 2 the task list; for example tabIndex 1 gives
        // fansDialog VISIBLE and the other two GONE, while a value such as 3 hides all three.
        if ((dirtyFlags & 0x30L) != 0) {

            this.fansDialog.getRoot().setVisibility(tabIndexViewVISIBLEViewGONE2);
            this.panel.getRoot().setVisibility(tabIndexViewVISIBLEViewGONE);
            this.taskDialog.getRoot().setVisibility(tabIndexViewVISIBLEViewGONE1);
        }
        // Runs after the panel has been pushed, so each child binds the new value in this same
        // pass.
        executeBindingsOn(this.panel);
        executeBindingsOn(fansDialog);
        executeBindingsOn(taskDialog);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansDialog
        flag 1 (0x2L): panel
        flag 2 (0x4L): taskDialog
        flag 3 (0x8L): panel
        flag 4 (0x10L): tabIndex
        flag 5 (0x20L): null
        flag 6 (0x40L): tabIndex == 2 false
        flag 7 (0x80L): tabIndex == 2 true
        flag 8 (0x100L): tabIndex == 1 false
        flag 9 (0x200L): tabIndex == 1 true
        flag 10 (0x400L): tabIndex == 0 false
        flag 11 (0x800L): tabIndex == 0 true
    flag mapping end*/
}
