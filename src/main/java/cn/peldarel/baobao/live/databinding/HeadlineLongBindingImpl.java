/*
 * Fills a headline row from one HeadLine: the sender's nickname, the nickname of the user under
 * the headline's room info, the gift picture and an "x<count>" label, plus two id-only views held
 * by the base class. setHeadline or setVariable stores the headline, sets bit 0 and asks for a
 * rebind. Later, executeBindings snapshots and clears the flags, walks the HeadLine's nested
 * objects with a null check at each hop, and writes the four views together. Every read and write
 * of the flag mask happens under the object's lock, so setters on other threads and the binding
 * pass see a consistent value.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.HeadLine;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class HeadlineLongBindingImpl extends HeadlineLongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the two views with no expressions to slots 5 and 6 of the array
     * mapBindings fills. Slots 0 to 4 hold the bound views, which is why mapBindings is asked for
     * 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_down, 5);
        sViewsWithIds.put(R.id.flash, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView1;

    // bit 0: headline changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeadlineLongBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, so slot numbers here must match sViewsWithIds and the
     * bound-view order or the casts fail.
     */
    private HeadlineLongBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.redpacket.view.CountDownView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass fills every view even if no headline is ever
        // set; with no headline that pass writes null texts, a null image URL and "x0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone already selects every view in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever any dirty bit remains, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the headLine id is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.headLine == variableId) {
            setHeadline((HeadLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable HeadLine Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable headline property, then schedules a pass instead of
        // binding at once, so several quick sets lead to one executeBindings.
        notifyPropertyChanged(BR.headLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered (the local field count
        // passed to super is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.HeadLine Headline = mHeadline;
        java.lang.String nickName = null;
        java.lang.String receiverUserNick = null;
        cn.peldarel.adk.data.UserBaseData userBase = null;
        cn.peldarel.adk.data.UserBaseData userBase1 = null;
        java.lang.String iPicUrl = null;
        cn.peldarel.adk.data.UserProfileData user = null;
        cn.peldarel.adk.data.UserProfileData sendUser = null;
        cn.peldarel.adk.data.RoomData zroomInfo = null;
        java.lang.String giftCount = null;
        cn.peldarel.adk.data.GiftItemData giftInfo = null;
        int giftNum = 0;


        // 0x3 is nonzero for bit 0 or bit 1, so a headline change and a full rebind take the same
        // path.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each level keeps its null default when a link is missing; for example, a
                // headline whose sendUser is null leaves nickName null and the sender text empty.
                if (Headline != null) {
                    sendUser = Headline.sendUser;
                    zroomInfo = Headline.zroomInfo;
                    giftInfo = Headline.giftInfo;
                    giftNum = Headline.giftNum;
                }


                if (sendUser != null) {
                    userBase = sendUser.userBase;
                }


                if (userBase != null) {
                    nickName = userBase.nickName;
                }


                if (zroomInfo != null) {
                    user = zroomInfo.user;
                }


                if (user != null) {
                    userBase1 = user.userBase;
                }


                if (userBase1 != null) {
                    receiverUserNick = userBase1.nickName;
                }


                if (giftInfo != null) {
                    iPicUrl = giftInfo.getIPicUrl();
                }


                // giftNum stays 0 when the headline is null, giving "x0"; a headline with giftNum
                // 12 gives "x12".
                giftCount = "x" + java.lang.String.valueOf(giftNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receiverUserNick);
            // The image helper receives a null URL when the headline or its giftInfo is null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView3, iPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftCount);
        }
    }
}
