/*
 * Binds one HitGift to a row holding a BBImageView and a TextView. The image is loaded from the
 * real gift's picture URL, and the text is the gift name, "x" and the count. setHitGift stores the
 * value in mV, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later snapshots and clears these bits under the object lock. If either bit was
 * set, it rereads the HitGift and writes both views. The root LinearLayout is captured and
 * untagged but never bound.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class ItemDrawedGiftBindingImpl extends ItemDrawedGiftBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds every view
     * through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 marks a new HitGift and bit 0x2 a full rebind. The starting value of -1 never
     * reaches executeBindings, because the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDrawedGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the size of the bindings array that mapBindings fills from the root's tagged
        // views: index 0 is the root layout, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawedGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so it keeps no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if no HitGift is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Bit 0x2 alone
                // still passes the 0x3 test in executeBindings, so everything is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id BR.v is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.v == variableId) {
            setHitGift((cn.peldarel.adk.data.HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    public void setHitGift(cn.peldarel.adk.data.HitGift V) {
        this.mV = V;
        synchronized(this) {
            // The OR keeps any pending 0x2 full rebind intact.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several sets
        // before the next pass lead to a single pass that sees the last value.
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A setter that runs while the views are
            // being written sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextValueOfVSGiftNumAndroidLangObjectNullx = null;
        cn.peldarel.adk.data.HitGift vS = mV;
        java.lang.String vSGiftName = null;
        cn.peldarel.adk.data.GiftItemData gift = null;
        int vSGiftNum = 0;
        java.lang.String viewModelSRealStringGiftX = null;
        java.lang.String viewModelSGiftGetGPicUrl = null;
        java.lang.String viewModelSRealString = null;

        // Either bit causes a full reread. Example: a realGift named Rose with giftNum 3 gives
        // viewModelSRealString "Rosex3". With mV null, the count stays 0 and the name null, and
        // Java concatenation gives "nullx0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (vS != null) {
                // read v.realGift
                gift = vS.getRealGift();
                // read v.giftNum
                vSGiftNum = vS.getGiftNum();
            }
            // Name and URL come only from a non-null realGift, but giftNum comes from the HitGift
            // itself. A HitGift with no realGift and count 5 therefore still yields "nullx5", and
            // the URL stays null.
            if (gift != null) {
                // read v.realGift.gPicUrl
                viewModelSGiftGetGPicUrl = gift.getGPicUrl();
                // read v.realGift.name
                vSGiftName = gift.getName();
            }
            // read String.valueOf(v.giftNum)
            androidTextValueOfVSGiftNumAndroidLangObjectNullx = java.lang.String.valueOf(vSGiftNum);
            // read v.realGift.name + ("x")
            viewModelSRealStringGiftX = (vSGiftName) + ("x");
            // read (v.realGift.name + ("x")) + (String.valueOf(v.giftNum))
            viewModelSRealString = (viewModelSRealStringGiftX) + (androidTextValueOfVSGiftNumAndroidLangObjectNullx);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten on every dirty pass, and loadImage receives the URL even
            // when it is null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, viewModelSGiftGetGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSRealString);
        }
    }
}
