/*
 * Binds the merge layout to two inputs, the selected DebrisGift and the DebrisData, each with its
 * own dirty bit, so the bind pass redoes only the views that depend on what changed. The action
 * button is enabled only when a gift is selected and its required debris count does not exceed the
 * count in the data. The two text views tied to the selection show only while a gift is selected,
 * and the debris image and formatted count text follow the data. Five views are located by id and
 * six by layout tags, eleven slots in all.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class GiftMergeLayoutBindingImpl extends GiftMergeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.trans, 9);
        sViewsWithIds.put(R.id.svga_gift, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView5;

    public GiftMergeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots: 0 to 5 are views with bindings, found by tag, and 6 to 10 are the plain
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftMergeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.actionButton.setTag(null);
        this.debrisImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.labelText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside all three masks the bind pass uses,
                // 0x7, 0x6 and 0x5, so the first pass sets every bound view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.selectedGift feeds the gift and BR.data the debris data; any other id returns false
        // and changes nothing.
        if (BR.selectedGift == variableId) {
            setDebrisGift((cn.peldarel.adk.data.DebrisGift) variable);
        }
        else if (BR.data == variableId) {
            setDebrisData((cn.peldarel.adk.data.DebrisData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDebrisGift(cn.peldarel.adk.data.DebrisGift DebrisGift) {
        this.mDebrisGift = DebrisGift;
        synchronized(this) {
            // Bit 0x1 reaches the masks 0x7 and 0x5. A new gift therefore recomputes the button
            // state and the visibility of the two text views, but not the debris image or the
            // count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedGift);
        super.requestRebind();
    }
    @Override
    public void setDebrisData(cn.peldarel.adk.data.DebrisData DebrisData) {
        this.mDebrisData = DebrisData;
        synchronized(this) {
            // Bit 0x2 reaches the masks 0x7 and 0x6. New data therefore recomputes the button
            // state, the debris image and the count text, leaving visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taking and zeroing the flags in one locked step keeps a setter that runs during this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.DebrisGift debrisGift = mDebrisGift;
        cn.peldarel.adk.data.DebrisData debrisData = mDebrisData;
        boolean actionButtonEnabled = false;
        boolean debrisGiftIsNull = false;
        boolean actionButtonDisabled = false;
        int debrisGiftVisibility = 0;
        int debrisDataDebrisNum = 0;
        cn.peldarel.adk.data.GiftItemData debrisDataDebrisGift = null;
        java.lang.String debrisDataDebrisGiftGPicUrl = null;
        java.lang.String mboundView5Text = null;

        if ((dirtyFlags & 0x7L) != 0) {

                debrisGiftIsNull = debrisGift == null;
            // Bit 0x8 is set here only for a non-null gift, and it is what lets the count
            // comparison below run. With a null gift the comparison is skipped and the button is
            // forced off further down.
            if((dirtyFlags & 0x7L) != 0) {
                if(debrisGiftIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    boolean debrisGiftIsNotNull = debrisGift != null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(debrisGiftIsNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read debrisGift != null ? View.VISIBLE : View.GONE
                    debrisGiftVisibility = ((debrisGiftIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (debrisData != null) {
                    // read debrisData.debrisNum
                    debrisDataDebrisNum = debrisData.getDebrisNum();
                    // read debrisData.debrisGift
                    debrisDataDebrisGift = debrisData.getDebrisGift();
                }
                // The count is formatted into the gift_debris_num string even when the data is
                // null, in which case the count shown is 0.
                mboundView5Text = java.lang.String.format(mboundView5.getResources().getString(cn.peldarel.baobao.live.R.string.gift_debris_num), java.lang.Integer.valueOf(debrisDataDebrisNum));

                if (debrisDataDebrisGift != null) {
                    // read debrisData.debrisGift.GPicUrl
                    debrisDataDebrisGiftGPicUrl = debrisDataDebrisGift.getGPicUrl();
                }
        }
        // When only the gift changed, debrisDataDebrisNum was not read above. The right side
        // therefore reads the count from debrisData itself and uses the local 0 only when the data
        // is null. Example: a gift needing 5 against data holding 3 gives 5 > 3, so the button is
        // disabled; a gift needing 3 against 3 gives false, so the button stays enabled.
        if ((dirtyFlags & 0x8L) != 0) {

                // the selected gift needs more debris than the user owns
                actionButtonDisabled = ((debrisGift != null) ? (debrisGift.getDebrisNum()) : (0)) > ((debrisData != null) ? (debrisData.getDebrisNum()) : (debrisDataDebrisNum));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null gift disables the button whatever the data holds, since the comparison
                // was skipped and actionButtonDisabled would otherwise keep its false default.
                if (debrisGiftIsNull) {
                    actionButtonDisabled = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(actionButtonDisabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                actionButtonEnabled = !actionButtonDisabled;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.actionButton.setEnabled(actionButtonEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.debrisImage, debrisDataDebrisGiftGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both text views share one value, VISIBLE with a selected gift and GONE without, so
            // clearing the selection hides them and frees their space.
            this.labelText.setVisibility(debrisGiftVisibility);
            this.infoText.setVisibility(debrisGiftVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debrisGift
        flag 1 (0x2L): debrisData
        flag 2 (0x4L): null
        flag 3 (0x8L): debrisGift != null
        flag 4 (0x10L): debrisGift == null
        flag 5 (0x20L): debrisGift == null ? View.GONE
        flag 6 (0x40L): debrisGift != null ? View.VISIBLE
        flag 7 (0x80L): actionButton enabled
        flag 8 (0x100L): actionButton disabled
    flag mapping end*/
}
