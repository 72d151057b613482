/*
 * Fills a card for one gift-wall entry: cover image, progress text with an optional completion
 * icon, description, time and title, plus a background and a placeholder driven by a highlight
 * flag. Each setter raises its own dirty bit (0x1 for the entry, 0x2 for the highlight) and
 * requests a rebind, and invalidateAll raises 0x4. executeBindings snapshots the bits and
 * recomputes only the group whose inputs changed. As a result, a highlight change never touches
 * the text views and an entry change never touches the background.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.DcGiftWallItem;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class GiftwallDcFragmentBindingImpl extends GiftwallDcFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.dc_list, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final BBImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public GiftwallDcFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftwallDcFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: 7 is the back image, 8 the
        // list, 1 the placeholder and 2 the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (CommonRecyclerView) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared only on views that receive bound values; back and dc_list are not
        // cleared here.
        this.placeholderView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 and 0x6 masks in executeBindings, so this one
                // assignment re-derives every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variable ids are recognized; any other id returns false, and a value of the wrong
        // type throws at the cast.
        boolean variableSet = true;
        if (BR.giftWallItem == variableId) {
            setGiftWallItem((DcGiftWallItem) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftWallItem(@Nullable DcGiftWallItem GiftWallItem) {
        this.mGiftWallItem = GiftWallItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftWallItem);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs during this pass raise
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DcGiftWallItem giftWallItem = mGiftWallItem;
        boolean allLit = false;
        boolean highlightedValue = false;
        java.lang.Boolean highlighted = mHighlighted;
        java.lang.String giftWallItemDesc = null;
        java.lang.String giftWallItemStrTime = null;
        int giftWallItemUpGiftNum = 0;
        java.lang.String giftWallItemTitle = null;
        Drawable backgroundDrawable = null;
        GiftItemData coverGift = null;
        int placeholderVisibility = 0;
        Drawable completeDrawable = null;
        java.lang.String descText = null;
        java.lang.String coverUrl = null;
        int giftWallItemGiftNum = 0;
        int coverGiftId = 0;

        // Entry values are recomputed on bit 0x1 or 0x4; the highlight flag plays no part in them.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves both counts at 0 and coverGiftId at 0, so allLit below is
                // true and the completion icon is shown.
                if (giftWallItem != null) {
                    // read giftWallItem.desc
                    giftWallItemDesc = giftWallItem.getDesc();
                    // read giftWallItem.upGiftNum
                    giftWallItemUpGiftNum = giftWallItem.getUpGiftNum();
                    // read giftWallItem.title
                    giftWallItemTitle = giftWallItem.getTitle();
                    // read giftWallItem.strTime
                    giftWallItemStrTime = giftWallItem.getStrTime();
                    // read giftWallItem.coverGiftId
                    coverGiftId = giftWallItem.getCoverGiftId();
                    // read giftWallItem.giftNum
                    giftWallItemGiftNum = giftWallItem.getGiftNum();
                }
                // read GiftManager.getInstance().getGift(giftWallItem.coverGiftId)
                coverGift = GiftManager.getInstance().getGift(coverGiftId);


                // read view.getResources().getString(R.string.giftwall_dc_desc, giftWallItem.upGiftNum, giftWallItem.giftNum)
                descText = (mboundView4.getResources().getString(R.string.giftwall_dc_desc, giftWallItemUpGiftNum, giftWallItemGiftNum));
                // read giftWallItem.upGiftNum == giftWallItem.giftNum
                allLit = (giftWallItemUpGiftNum) == (giftWallItemGiftNum);
            if((dirtyFlags & 0x5L) != 0) {
                if(allLit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read coverGift.gPicUrl
                coverUrl = (coverGift != null) ? (coverGift.getGPicUrl()) : (null);


                // read giftWallItem.upGiftNum == giftWallItem.giftNum ? @drawable/icon_lwq_wmtd : null
                completeDrawable = (allLit) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_lwq_wmtd)) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(highlighted)
                highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x6L) != 0) {
                // These branch bits mark the chosen branch in the local copy only; mDirtyFlags is
                // not updated with them.
                if(highlightedValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(highlighted) ? View.GONE : View.VISIBLE
                placeholderVisibility = (highlightedValue) ? (View.GONE) : (View.VISIBLE);
                // read safeUnbox(highlighted) ? @drawable/giftwall_corner_bg : @drawable/giftwall_bg
                backgroundDrawable = (highlightedValue) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.giftwall_corner_bg)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.giftwall_bg));
        }
        // The writes use the same masks as the computations, so views whose inputs did not change
        // are left untouched. For example, setHighlighted alone raises only 0x2, which skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

            DataBindingImageUtil.setSimpleImage(this.mboundView3, coverUrl);
            TextViewBindingAdapter.setText(this.mboundView4, descText);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView4, completeDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, giftWallItemDesc);
            TextViewBindingAdapter.setText(this.mboundView6, giftWallItemStrTime);
            TextViewBindingAdapter.setText(this.titleText, giftWallItemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.placeholderView.setVisibility(placeholderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
