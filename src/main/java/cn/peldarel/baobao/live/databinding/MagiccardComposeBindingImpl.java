/*
 * Binds a compose screen layout. mapBindings fills 19 view slots from the root, four of which are
 * copies of magiccard_item placed inside one LinearLayout. Three variables are pushed onto text
 * and image views: a GiftComposeItem, a MagicCardInfo and an Integer count. Each setter sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags, reads
 * only the variables whose bits are set, writes the views, and passes each of the four bottom
 * cards of the MagicCardInfo to one included item binding before running those bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the four included
 * bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MagiccardComposeBindingImpl extends MagiccardComposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count passed to mapBindings. Slot 5, the LinearLayout,
        // holds four includes of magiccard_item, which are stored in slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5,
            new String[] {"magiccard_item", "magiccard_item", "magiccard_item", "magiccard_item"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.magiccard_item, R.layout.magiccard_item, R.layout.magiccard_item,
                R.layout.magiccard_item});
        // These views have ids but no bound expression, so they are located by id and placed in
        // slots 10 to 18. The constructor then hands them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recylerview, 10);
        sViewsWithIds.put(R.id.svga, 11);
        sViewsWithIds.put(R.id.compose_gift_bg, 12);
        sViewsWithIds.put(R.id.compose_desc, 13);
        sViewsWithIds.put(R.id.operations, 14);
        sViewsWithIds.put(R.id.btn_minus, 15);
        sViewsWithIds.put(R.id.btn_plus, 16);
        sViewsWithIds.put(R.id.compose_max, 17);
        sViewsWithIds.put(R.id.btn_compose, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final cn.peldarel.baobao.live.databinding.MagiccardItemBinding mboundView51;
    @Nullable
    private final cn.peldarel.baobao.live.databinding.MagiccardItemBinding mboundView61;
    @Nullable
    private final cn.peldarel.baobao.live.databinding.MagiccardItemBinding mboundView71;
    @Nullable
    private final cn.peldarel.baobao.live.databinding.MagiccardItemBinding mboundView81;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public MagiccardComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[19]. The slot numbers
        // used in the casts below index into that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MagiccardComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, and onFieldChange always
        // returns false. The order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.peldarel.baobao.live.magiccard.LoopRecyclerView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            );
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // it.
        this.tvGiftName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each include slot holds a child binding rather than a View. setContainedBinding
        // registers it as a child of this binding.
        this.mboundView51 = (cn.peldarel.baobao.live.databinding.MagiccardItemBinding) bindings[6];
        setContainedBinding(this.mboundView51);
        this.mboundView61 = (cn.peldarel.baobao.live.databinding.MagiccardItemBinding) bindings[7];
        setContainedBinding(this.mboundView61);
        this.mboundView71 = (cn.peldarel.baobao.live.databinding.MagiccardItemBinding) bindings[8];
        setContainedBinding(this.mboundView71);
        this.mboundView81 = (cn.peldarel.baobao.live.databinding.MagiccardItemBinding) bindings[9];
        setContainedBinding(this.mboundView81);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no variable. It is part of every mask used in
                // executeBindings, so it forces every block to run. For example, 0x8 & 0x9, 0x8 &
                // 0xa and 0x8 & 0xc are all non-zero.
                mDirtyFlags = 0x8L;
        }
        // The included items are invalidated as well, so their own views are rewritten on the same
        // pass.
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit, or if any of the four
            // included bindings reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not handle. BR.item is routed to setCardInfo, not to a
        // setter named item.
        boolean variableSet = true;
        if (BR.composeItem == variableId) {
            setComposeItem((cn.peldarel.adk.data.GiftComposeItem) variable);
        }
        else if (BR.item == variableId) {
            setCardInfo((cn.peldarel.adk.data.MagicCardInfo) variable);
        }
        else if (BR.composeCount == variableId) {
            setComposeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComposeItem(@Nullable cn.peldarel.adk.data.GiftComposeItem ComposeItem) {
        this.mComposeItem = ComposeItem;
        synchronized(this) {
            // Bit 0x1 selects the composeItem reads and the tvGiftName, image and name writes in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before the rebind is scheduled.
        notifyPropertyChanged(BR.composeItem);
        super.requestRebind();
    }
    @Override
    public void setCardInfo(@Nullable cn.peldarel.adk.data.MagicCardInfo MagicCardInfo) {
        this.mCardInfo = MagicCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setComposeCount(@Nullable java.lang.Integer ComposeCount) {
        this.mComposeCount = ComposeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.composeCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running
            // concurrently adds its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.GiftComposeItem composeItem = mComposeItem;
        cn.peldarel.adk.data.MagicCardInfo magicCardInfo = mCardInfo;
        java.lang.Integer composeCount = mComposeCount;
        java.lang.String cardNameComposeItemN = null;
        java.lang.String composeItemCardPicUrl = null;
        cn.peldarel.adk.data.GiftComposeItem magicCardInfoBottomCardTwo = null;
        java.lang.String composeItemNeedNumDesc = null;
        java.lang.String composeCountToString = null;
        cn.peldarel.adk.data.GiftComposeItem magicCardInfoBottomCardOne = null;
        cn.peldarel.adk.data.GiftComposeItem magicCardInfoBottomCardFour = null;
        cn.peldarel.adk.data.GiftComposeItem magicCardInfoBottomCardThree = null;

        // Mask 0x9 means either the composeItem bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x9L) != 0) {


            // When composeItem is null, all three strings stay null, so the texts and the image
            // URL are set to null.
            if (composeItem != null) {
                // read composeItem.needNumDesc()
                composeItemNeedNumDesc = composeItem.needNumDesc();
                // read composeItem.cardPicUrl
                composeItemCardPicUrl = composeItem.getCardPicUrl();
                // read composeItem.cardName
                cardNameComposeItemN = composeItem.getCardName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // When magicCardInfo is null, all four bottom cards stay null, and each included item
            // is given null.
            if (magicCardInfo != null) {
                // read MagicCardInfo.bottomCardOne
                magicCardInfoBottomCardOne = magicCardInfo.bottomCardOne();
                // read MagicCardInfo.bottomCardTwo
                magicCardInfoBottomCardTwo = magicCardInfo.bottomCardTwo();
                // read MagicCardInfo.bottomCardThree
                magicCardInfoBottomCardThree = magicCardInfo.bottomCardThree();
                // read MagicCardInfo.bottomCardFour
                magicCardInfoBottomCardFour = magicCardInfo.bottomCardFour();
            }
        }
        // safeUnbox turns a null Integer into 0, so a null count shows "0" and a count of 5 shows
        // "5".
        if ((dirtyFlags & 0xcL) != 0) {


            // read java.lang.Integer.toString(composeCount)
            composeCountToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(composeCount));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, composeItemNeedNumDesc);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, composeItemCardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardNameComposeItemN);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, composeCountToString);
        }
        // Mask 0xa means the MagicCardInfo bit or the full-invalidate bit. Each included item
        // receives exactly one bottom card, in slot order.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView51.setItem(magicCardInfoBottomCardOne);
            this.mboundView61.setItem(magicCardInfoBottomCardTwo);
            this.mboundView71.setItem(magicCardInfoBottomCardThree);
            this.mboundView81.setItem(magicCardInfoBottomCardFour);
        }
        // Runs each child's pending bindings now, after setItem above, so their views update in
        // this same pass.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composeItem
        flag 1 (0x2L): MagicCardInfo
        flag 2 (0x4L): composeCount
        flag 3 (0x8L): null
    flag mapping end*/
}
