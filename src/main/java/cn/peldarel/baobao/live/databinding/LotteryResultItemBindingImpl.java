/*
 * Binds one DrawHitUser to a row holding a portrait image, a nickname, a gift description and a
 * gift image under a LinearLayout root. setDrawHitUser stores the value, sets dirty bit 0 and
 * schedules a rebind, while invalidateAll sets bit 1 instead. executeBindings later takes and
 * clears the bits, reads the user and the gift with null fallbacks, formats the description and
 * pushes all four values to the views. Every read and write of mDirtyFlags in these methods is
 * synchronized on this binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.DrawHitUser;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class LotteryResultItemBindingImpl extends LotteryResultItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final BBImageView portraitView;
    private final TextView nickNameView;
    private final TextView descView;
    private final BBImageView giftView;

    public LotteryResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five views in slots 0 to 4, in the order the private constructor
        // reads them; both static tables are null, so there are no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LotteryResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0);
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.portraitView = (BBImageView) bindings[1];
            this.portraitView.setTag(null);
            this.nickNameView = (TextView) bindings[2];
            this.nickNameView.setTag(null);
            this.descView = (TextView) bindings[3];
            this.descView.setTag(null);
            this.giftView = (BBImageView) bindings[4];
            this.giftView.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the first pass fills every view even if no DrawHitUser is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending bit 0; nothing is lost, because
                // executeBindings treats bits 0 and 1 alike.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and a value of a type other than DrawHitUser throws
        // ClassCastException; any other id changes nothing and returns false.
        if (BR.data == variableId) {
            setDrawHitUser((DrawHitUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawHitUser(DrawHitUser DrawHitUser) {
        this.drawHitUser = DrawHitUser;
        synchronized(this) {
            // OR keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock, so a setter that runs during this pass
        // sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawHitUser drawHitUser = this.drawHitUser;
        // Mask 0x3 covers both bits; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // every view is refreshed.
        long changedFlags = dirtyFlags & 0x3L;
        String drawHitUserUserInfoPortraitUrl = null;
        String drawHitUserGiftGPicUrl;
        String drawHitUserUserInfoNickName;
        String giftDesc;
        if (changedFlags != 0) {
            int drawHitUserGiftNum;
            GiftItemData drawHitUserGift;
            cn.peldarel.adk.data.UserBase drawHitUserUserInfo;
            // A null DrawHitUser yields a null user, a null gift and a count of 0, so the views
            // are still updated.
            if (drawHitUser != null) {
                drawHitUserGiftNum = drawHitUser.getGiftNum();
                drawHitUserGift = drawHitUser.getGift();
                drawHitUserUserInfo = drawHitUser.getUserInfo();
            } else {
                drawHitUserUserInfo = null;
                drawHitUserGift = null;
                drawHitUserGiftNum = 0;
            }
            String drawHitUserGiftName;
            if (drawHitUserGift != null) {
                drawHitUserGiftGPicUrl = drawHitUserGift.getGPicUrl();
                drawHitUserGiftName = drawHitUserGift.getName();
            } else {
                drawHitUserGiftName = null;
                drawHitUserGiftGPicUrl = null;
            }
            if (drawHitUserUserInfo != null) {
                drawHitUserUserInfoPortraitUrl = drawHitUserUserInfo.getPortraitUrl();
                drawHitUserUserInfoNickName = drawHitUserUserInfo.getNickName();
            } else {
                drawHitUserUserInfoNickName = null;
            }
            // Built from the lottery_got_item_desc resource with the gift name and the count as
            // arguments, in that order; it is formatted on every pass with changes, even when the
            // user or the gift is null.
            giftDesc = String.format(descView.getResources().getString(R.string.lottery_got_item_desc),
                    drawHitUserGiftName, drawHitUserGiftNum);
        } else {
            drawHitUserUserInfoNickName = null;
            giftDesc = null;
            drawHitUserGiftGPicUrl = null;
        }
        // With no bit set, the views keep their current content.
        if (changedFlags != 0) {
            DataBindingImageUtil.loadImage(this.portraitView, drawHitUserUserInfoPortraitUrl);
            TextViewBindingAdapter.setText(this.nickNameView, drawHitUserUserInfoNickName);
            TextViewBindingAdapter.setText(this.descView, giftDesc);
            DataBindingImageUtil.loadImage(this.giftView, drawHitUserGiftGPicUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bit 0: drawHitUser changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
