/*
 * Binds the rocket info dialog layout to a RocketInfo. The constructor locates every view into a
 * 15-slot array, passes the id-only views to the base class and keeps the three unnamed bound
 * views privately. setData stores the model and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both request a rebind. executeBindings then snapshots and clears the flags under the lock,
 * and it writes the expiry text, the gift image and the card count badge whenever either bit is
 * set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RocketInfoDialogBindingImpl extends RocketInfoDialogBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id; slots 1 to 3 are
     * absent because those views are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blankView, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.title_bg, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.tab_try, 8);
        sViewsWithIds.put(R.id.tab_recreation, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.broadcast, 11);
        sViewsWithIds.put(R.id.card_icon, 12);
        sViewsWithIds.put(R.id.batch_list, 13);
        sViewsWithIds.put(R.id.btn_donate, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RocketInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest slot index, 14 for btn_donate; it must
        // grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RocketInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[13]
            , (android.view.View) bindings[4]
            , (cn.peldarel.baobao.live.rocket.RocketBroadcastView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[6]
            , (cn.peldarel.adk.core.ScrollControlViewPager) bindings[5]
            );
        // The tag cleared on each view held the marker used to locate that view, so it is freed
        // for the app's own use.
        this.cardExpireText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so the views show the initial, possibly null, data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // full-refresh bit; 0x2 lies inside the 0x3 mask, so every view update runs.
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
        // Only the layout variable named data is known here; any other id returns false so the
        // caller can tell that this layout lacks that variable.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.RocketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.RocketInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is ORed so that a pending full refresh in bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding as an Observable see that the data property changed.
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
        // Flags are copied and cleared inside one lock, so a setData arriving during this pass
        // sets new bits and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCardExpireTime = null;
        java.lang.String dataGiftGPicUrl = null;
        cn.peldarel.adk.data.RocketInfo data = mData;
        boolean dataCardNumGT0 = false;
        int dataCardNum = 0;
        cn.peldarel.adk.data.GiftItemData dataGift = null;

        // Mask 0x3 covers both a data change and a full refresh; with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the locals keep their defaults: null expiry text, card count 0
                // and no gift, which later hides the count badge and passes a null URL to the
                // image loader.
                if (data != null) {
                    // read data.cardExpireTime
                    dataCardExpireTime = data.getCardExpireTime();
                    // read data.cardNum
                    dataCardNum = data.getCardNum();
                    // read data.gift
                    dataGift = data.gift();
                }


                // read data.cardNum > 0
                dataCardNumGT0 = (dataCardNum) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCardNumGT0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The gift may be null even when data is set; its picture URL is then left null.
                if (dataGift != null) {
                    // read data.gift.gPicUrl
                    dataGiftGPicUrl = dataGift.getGPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The expiry text, gift image and badge are all written together, so a data change
            // always refreshes all four bindings at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardExpireText, dataCardExpireTime);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView2, dataGiftGPicUrl);
            // The badge visibility and its count come from the same cardNum read, so the badge
            // never shows a count different from the one that decided it was visible.
            this.mboundView3.setVisibility(dataCardNumGT0 ? android.view.View.VISIBLE : android.view.View.GONE);
            cn.peldarel.baobao.live.msg.MsgBindUtil.setCardNum(this.mboundView3, dataCardNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.cardNum > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.cardNum > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
