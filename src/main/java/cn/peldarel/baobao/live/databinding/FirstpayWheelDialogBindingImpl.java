/*
 * Binds a FirstPayWheelInfo to the first-pay wheel dialog's views. setWheelInfo stores the info,
 * sets a dirty bit and requests a rebind. executeBindings later reads the draw count, coin count,
 * rule text and picture into three text views and an image. Dirty bits in mDirtyFlags are changed
 * under the object's lock, and either the variable bit (0x1) or the invalidate-all bit (0x2) leads
 * to the same full update. The views come from a single mapBindings pass over the root, placed in
 * the slots set up by the static block.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.FirstPayWheelInfo;
import cn.peldarel.baobao.live.BR;

public class FirstpayWheelDialogBindingImpl extends FirstpayWheelDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each listed id puts its view into a fixed slot of the 11-slot bindings array; slots 0 to
        // 4 are not listed, so mapBindings finds those views by their binding tags.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.content, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.bg, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.broadcast, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_draw, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rule, 9);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_close, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView ruleDescText;

    public FirstpayWheelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the highest slot used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FirstpayWheelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can simply
        // return false; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.baobao.live.firstpaywheel.FirstPayBroadcastView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // The tags used to find these views are cleared once the views are held.
        this.rewardText.setTag(null);
        this.ruleDescText = (android.widget.TextView) bindings[4];
        this.ruleDescText.setTag(null);
        this.bottomLayout.setTag(null);
        this.countText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first binding pass write every view even if setWheelInfo is
        // never called; wheelInfo is then null and the defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned rather than OR-ed, and it is enough because executeBindings
                // tests the mask 0x3.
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
        // Only BR.data is accepted and the cast is unchecked, so a value that is not a
        // FirstPayWheelInfo throws ClassCastException; any other id returns false and changes
        // nothing.
        if (BR.data == variableId) {
            setWheelInfo((FirstPayWheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelInfo(@Nullable FirstPayWheelInfo WheelInfo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mWheelInfo = WheelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int wheelInfoCoinNum = 0;
        int wheelInfoDrawTimes = 0;
        cn.peldarel.adk.data.FirstPayWheelInfo wheelInfo = mWheelInfo;
        java.lang.String stringFormatFirstpayDrawtimesWheelInfoDrawTimes0 = null;
        java.lang.String wheelInfoWheelPic = null;
        java.lang.String stringFormatFirstpayTipWheelInfoCoinNum2 = null;
        java.lang.String wheelInfoWheelRuleDesc = null;
        int wheelInfoDrawTimesInt0 = 0;
        int countTextVisibleWheelInfoDrawTimesInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null wheelInfo both counts stay 0 and both strings stay null, so the
                // formats receive 0 and the count text ends up hidden.
                if (wheelInfo != null) {
                    // read wheelInfo.drawTimes
                    wheelInfoDrawTimes = wheelInfo.getDrawTimes();
                    // read wheelInfo.wheelPic
                    wheelInfoWheelPic = wheelInfo.getWheelPic();
                    // read wheelInfo.coinNum
                    wheelInfoCoinNum = wheelInfo.getCoinNum();
                    // read wheelInfo.wheelRuleDesc
                    wheelInfoWheelRuleDesc = wheelInfo.getWheelRuleDesc();
                }


                // read String.format(@string/firstpay_drawtimes, wheelInfo.drawTimes)
                stringFormatFirstpayDrawtimesWheelInfoDrawTimes0 = java.lang.String.format(countText.getResources().getString(cn.peldarel.baobao.live.R.string.firstpay_drawtimes), wheelInfoDrawTimes);
            // read wheelInfo.drawTimes > 0
            wheelInfoDrawTimesInt0 = (wheelInfoDrawTimes) > (0) ? 1 : 0;
                // read String.format(@string/firstpay_tip, wheelInfo.coinNum)
                stringFormatFirstpayTipWheelInfoCoinNum2 = java.lang.String.format(rewardText.getResources().getString(cn.peldarel.baobao.live.R.string.firstpay_tip), wheelInfoCoinNum);
        // Example: drawTimes 3 gives 1, which sets bit 0x8 and VISIBLE; drawTimes 0 or a negative
        // value gives 0, which sets 0x4 and GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(wheelInfoDrawTimesInt0 != 0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read wheelInfo.drawTimes > 0 ? View.VISIBLE : View.GONE
            countTextVisibleWheelInfoDrawTimesInt0 = ((wheelInfoDrawTimesInt0 != 0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are rewritten whenever 0x1 or 0x2 is set; the two formatted strings
            // use resources from rewardText and countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, stringFormatFirstpayTipWheelInfoCoinNum2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleDescText, wheelInfoWheelRuleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringFormatFirstpayDrawtimesWheelInfoDrawTimes0);
            this.countText.setVisibility(countTextVisibleWheelInfoDrawTimesInt0);
            // wheelPic is passed on as read, and it is null when wheelInfo is null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, wheelInfoWheelPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wheelInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): wheelInfoDrawTimes > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): wheelInfoDrawTimes > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
