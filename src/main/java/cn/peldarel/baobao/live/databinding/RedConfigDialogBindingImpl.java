/*
 * Binds a RedConfigItem to a dialog layout and sets the text and check state of two radio buttons.
 * The constructor maps eight view slots, passes the typed views to the base class and schedules a
 * first pass through invalidateAll. setItem or setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads the item
 * and writes both buttons. The views found by id are only handed to the base class and are never
 * written here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RedConfigDialogBindingImpl extends RedConfigDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 7 of the mapped array. Slots 1 and 2, the radio
        // buttons, come from binding tags in the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.rule, 3);
        sViewsWithIds.put(R.id.record, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.send, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RedConfigDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RedConfigDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the two tagged buttons once they are mapped.
        this.mboundView0.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the buttons show the null-item defaults even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending item bit, because 0x2 alone
                // passes the 0x3 mask and refreshes everything.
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
        // Only BR.v is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.v == variableId) {
            setItem((cn.peldarel.baobao.live.data.RedConfigItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.baobao.live.data.RedConfigItem Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so an item set during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        // Schedules executeBindings rather than running it here, so several quick setItem calls
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer itemCheckStrTwo = null;
        java.lang.Integer itemRedUserNumSecond = null;
        java.util.ArrayList<java.lang.Integer> itemRedUserNum = null;
        java.lang.Integer itemRedUserNumFirst = null;
        boolean intValNumEquals11 = false;
        java.lang.String radioTwoCharSequenceResStringRedpacketUserNumItemCheckStrTwo = null;
        java.lang.Integer itemCheckStrOne = null;
        boolean intValNumEquals00 = false;
        int itemRedUserNumSel = 0;
        java.lang.String radioOneCharSequenceResStringRedpacketUserNumItemCheckStrOne = null;
        cn.peldarel.baobao.live.data.RedConfigItem item = this.item;

        // Runs for a new item (0x1) or a full invalidation (0x2); with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.redUserNum
                    itemRedUserNum = item.getRedUserNum();
                    // read item.checkStrTwo
                    itemCheckStrTwo = item.getCheckStrTwo();
                    // read item.redUserNumSel
                    itemRedUserNumSel = item.getRedUserNumSel();
                    // read item.checkStrOne
                    itemCheckStrOne = item.getCheckStrOne();
                }


                // getFromList gives null past the end of the list, and safeUnbox later turns null
                // into 0, so with a one-element list the second button compares 0 with the
                // selection. With no item, both list values and the selection are 0, so both
                // buttons are set checked.
                if (itemRedUserNum != null) {
                    // read item.redUserNum[0]
                    itemRedUserNumFirst = ViewDataBinding.getFromList(itemRedUserNum, 0);
                    // read item.redUserNum[1]
                    itemRedUserNumSecond = ViewDataBinding.getFromList(itemRedUserNum, 1);
                }

            // read @string/redpacket_user_num
            radioTwoCharSequenceResStringRedpacketUserNumItemCheckStrTwo = radioTwo.getResources().getString(R.string.redpacket_user_num, itemCheckStrTwo);
            // read @string/redpacket_user_num
            radioOneCharSequenceResStringRedpacketUserNumItemCheckStrOne = radioOne.getResources().getString(R.string.redpacket_user_num, itemCheckStrOne);
            // read (item.redUserNum[0]) == (item.redUserNumSel)
            intValNumEquals00 = ViewDataBinding.safeUnbox(itemRedUserNumFirst) == itemRedUserNumSel;
            // read (item.redUserNum[1]) == (item.redUserNumSel)
            intValNumEquals11 = ViewDataBinding.safeUnbox(itemRedUserNumSecond) == itemRedUserNumSel;
        }

        // Example: redUserNum [5, 10] with redUserNumSel 10 gives false for index 0 and true for
        // index 1, so radioOne is unchecked and radioTwo is checked. The labels are formatted from
        // checkStrOne and checkStrTwo, not from the list values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, intValNumEquals00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOne, radioOneCharSequenceResStringRedpacketUserNumItemCheckStrOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, intValNumEquals11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTwo, radioTwoCharSequenceResStringRedpacketUserNumItemCheckStrTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
