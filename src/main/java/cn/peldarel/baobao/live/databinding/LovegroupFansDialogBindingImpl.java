/*
 * Binds a dialog layout to three variables (a panel, a fans list and a user) and to one included
 * item layout. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed: the title
 * text from the panel, the empty tip from the fans list, and the included item's data and
 * visibility from the fans list and user. The included binding is tracked as local field 0, so its
 * own whole-object changes also mark this binding dirty.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupFansDialogBindingImpl extends LovegroupFansDialogBinding  {

    /**
     * Slot table for mapBindings: slot 3 of the 9-slot array receives the binding of the layout
     * included under the root in slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"lovegroup_zfan_item"},
            new int[] {3},
            new int[] {cn.peldarel.baobao.live.R.layout.lovegroup_zfan_item});
        // Views found by id go to slots 4 to 8. Slots 1 and 2 hold the tagged text views that the
        // bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fans_title, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.fans_list, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView emptyTip;

    public LovegroupFansDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 9 views or bindings in the slots
        // set up above. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LovegroupFansDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, used for the included item
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.peldarel.devlib.widget.CommonRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.baobao.live.databinding.LovegroupZfanItemBinding) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate views while mapping are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.emptyTip = (android.widget.TextView) bindings[2];
        this.emptyTip.setTag(null);
        this.emptyText.setTag(null);
        // Registers the included binding as a child of this one, so rebind requests it makes are
        // routed through this binding.
        setContainedBinding(this.zfanItemBinding);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x10 full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything-changed bit. The masks 0x12, 0x14 and 0x1c in
                // executeBindings all contain it, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since its views are refreshed only by its own
        // executeBindings.
        zfanItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (zfanItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setPanel((cn.peldarel.adk.data.LoveGroupPanel) variable);
        }
        else if (BR.fansList == variableId) {
            setFansList((cn.peldarel.adk.data.FansListData) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansList(cn.peldarel.adk.data.FansListData FansList) {
        this.mFansList = FansList;
        synchronized(this) {
            // Bit 0x4 marks the fans list. It drives the empty tip and the included item's data,
            // and, together with 0x8, the item's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fansList);
        super.requestRebind();
    }
    @Override
    public void setUser(cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x8 marks the user; it only affects whether the included item is shown.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setPanel(cn.peldarel.adk.data.LoveGroupPanel Panel) {
        this.mPanel = Panel;
        synchronized(this) {
            // Bit 0x2 marks the panel; it only affects the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner.
        zfanItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included item binding; no other observed fields exist.
        switch (localFieldId) {
            case 0 :
                return onChangeLovegroupZfanItem((cn.peldarel.baobao.live.databinding.LovegroupZfanItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLovegroupZfanItem(cn.peldarel.baobao.live.databinding.LovegroupZfanItemBinding LovegroupZfanItem, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1. That bit lies outside
        // every mask in executeBindings, so on its own it writes no view here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every view in this pass sees the same values.
        cn.peldarel.adk.data.LoveGroupPanel panel = mPanel;
        cn.peldarel.adk.data.FansListData fansList = mFansList;
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String panelLoveGroupName = null;
        java.lang.String panelHostNick = null;
        java.lang.String titleText = null;
        boolean panelLoveGroupNameIsEmpty = false;
        cn.peldarel.adk.data.FansList fansListFansList = null;
        boolean fansListHasFans = false;
        cn.peldarel.adk.data.LoveGroupUser fansListSelfInfo = null;
        boolean showZfanItem = false;
        int emptyTipVisibility = 0;
        int zfanItemVisibility = 0;

        // Panel or full rebind: decide whether the title comes from the group name or from the
        // host nick.
        if ((dirtyFlags & 0x12L) != 0) {


            if (panel != null) {
                // read panel.loveGroupName
                panelLoveGroupName = panel.getLoveGroupName();
            }


            // A null panel leaves the name null, which counts as empty. Example: a name of "" sets
            // 0x100, so hostNick is read below and becomes the title; a name of "A" sets 0x80 and
            // the title is "A".
            panelLoveGroupNameIsEmpty = android.text.TextUtils.isEmpty(panelLoveGroupName);
            if((dirtyFlags & 0x12L) != 0) {
                if(panelLoveGroupNameIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Entered for a fans list, user or full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                if (fansList != null) {
                    // read fansList.fansList
                    fansListFansList = fansList.getFansList();
                }

                // read fansList.fansList.num > 0
                fansListHasFans = (fansListFansList != null ? fansListFansList.getNum() : 0) > 0;
                if((dirtyFlags & 0x14L) != 0) {
                    if(fansListHasFans) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: getNum() returning 3 gives GONE. A null fans list or inner list counts
                // as 0 and gives VISIBLE.
                emptyTipVisibility = fansListHasFans ? View.GONE : View.VISIBLE;
            }

            // Self info is read whenever this block runs, including a user-only change, because
            // the visibility below needs it.
            if (fansList != null) {
                // read fansList.selfInfo
                fansListSelfInfo = fansList.getSelfInfo();
            }

            // shown when the user is not the host and the self info has a button status
            showZfanItem = (user != null ? user.isSelf : 0) != 1
                    & (fansListSelfInfo != null ? fansListSelfInfo.getBtnStatus() : 0) != 0;
            if((dirtyFlags & 0x1cL) != 0) {
                if(showZfanItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: a null user is treated as isSelf 0, so with btnStatus 2 the item is
            // VISIBLE. isSelf 1, or a null self info (treated as status 0), gives GONE.
            zfanItemVisibility = showZfanItem ? View.VISIBLE : View.GONE;
        }

        // The host nick is read only when the group name was empty, as recorded by bit 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            if (panel != null) {
                // read panel.hostNick
                panelHostNick = panel.getHostNick();
            }
        }

        // With a non-empty name, panelHostNick stays null but is never chosen.
        if ((dirtyFlags & 0x12L) != 0) {

                // read TextUtils.isEmpty(panel.loveGroupName) ? panel.hostNick : panel.loveGroupName
                titleText = (panelLoveGroupNameIsEmpty) ? (panelHostNick) : (panelLoveGroupName);
        }

        // The selected self info becomes the included binding's user. Its views update when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x14L) != 0) {

            this.emptyTip.setVisibility(emptyTipVisibility);
            this.zfanItemBinding.setUser(fansListSelfInfo);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, titleText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is set on the included layout's root view, so the whole item is shown or
            // hidden.
            this.zfanItemBinding.getRoot().setVisibility(zfanItemVisibility);
        }
        // Runs the included binding's pending work after its user was set above, so it shows the
        // new data in this same pass.
        executeBindingsOn(zfanItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
