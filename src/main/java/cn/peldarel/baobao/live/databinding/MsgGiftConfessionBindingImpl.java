/*
 * Fills a gift row from a LiveMsgData: the message user's nickname and mid portrait, the host's
 * name and portrait, and the content. A Space is shown only when the message's zId matches the
 * room id held by LiveMessageManager. setMsgData or invalidateAll set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, gathers every
 * value through null checks, then writes all six views in one block.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MsgGiftConfessionBindingImpl extends MsgGiftConfessionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon has no binding expression, so it is located by its ID and stored at index 7;
     * mapBindings therefore gets 8 slots, for indexes 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 7);
    }
    private final LinearLayout mboundView0;
    private final Space mboundView1;
    private final EmojiTextView mboundView3;
    private final EmojiTextView mboundView5;
    private final EmojiTextView mboundView6;

    public MsgGiftConfessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgGiftConfessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (BBImageView) bindings[4]
            , (BBImageView) bindings[2]
            );
        // Views found through binding tags have those tags cleared here; iconView, found by ID, is
        // left as is.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (EmojiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EmojiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.portraitView.setTag(null);
        this.portraitMidView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value of mDirtyFlags during
                // construction.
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
        // Only BR.msgData is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.msgData == variableId) {
            setMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgData(LiveMsgData MsgData) {
        this.mMsgData = MsgData;
        // The lock keeps this OR from interleaving with executeBindings clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsgData msgData = mMsgData;
        String cnPeldarelAdkDataLiveMsgDataHostUserName = null;
        String cnPeldarelAdkDataLiveMsgDataContent = null;
        String cnPeldarelAdkDataLiveMsgDataHostPortrait = null;
        User msgDataUser = null;
        UserBase userBase = null;
        int ViewVISIBLEViewGONE = 0;
        String userBaseNickName = null;
        String userBasePortraitMid = null;
        long msgDataZoneId = 0L;
        long liveMessageManagerGetInstanceRoomId = 0;
        boolean msgDataZoneIdLiveMessageManagerGetInstanceRoomId = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // read LiveMessageManager.getInstance().roomId
            liveMessageManagerGetInstanceRoomId = LiveMessageManager.getInstance().getRoomId();
                // When msgData is null, every string stays null and msgDataZoneId stays 0.
                if (msgData != null) {
                    // read msgData.user
                    msgDataUser = msgData.getUser();
                    // read msgData.zId
                    msgDataZoneId = msgData.getZId();
                    // read msgData.hostUserName
                    cnPeldarelAdkDataLiveMsgDataHostUserName = msgData.getHostUserName();
                    // read msgData.content
                    cnPeldarelAdkDataLiveMsgDataContent = msgData.getContent();
                    // read msgData.hostPortrait
                    cnPeldarelAdkDataLiveMsgDataHostPortrait = msgData.getHostPortrait();
                }

                if (msgDataUser != null) {
                    // read msgData.user.userBase
                    userBase = msgDataUser.userBase;
                }

                // read (msgData.zId) == (LiveMessageManager.getInstance().roomId)
                msgDataZoneIdLiveMessageManagerGetInstanceRoomId = (msgDataZoneId) == (liveMessageManagerGetInstanceRoomId);
            // Bits 0x4 and 0x8 only record the branch in the local copy; the writes below test
            // mask 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgDataZoneIdLiveMessageManagerGetInstanceRoomId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Both a non-null user and a non-null userBase are needed; otherwise the nickname and
            // mid portrait stay null and are bound as null.
            if (userBase != null) {
                // read msgData.user.userBase.portraitMid()
                userBasePortraitMid = userBase.portraitMid();
                // read msgData.user.userBase.nickName
                userBaseNickName = userBase.getNickName();
            }

                // read (msgData.zId) == (LiveMessageManager.getInstance().roomId) ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE = ((msgDataZoneIdLiveMessageManagerGetInstanceRoomId) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written together whenever bit 0x1 or 0x2 was set, even if only one
            // value changed.
            this.mboundView1.setVisibility(ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, userBaseNickName);
            TextViewBindingAdapter.setText(this.mboundView5, cnPeldarelAdkDataLiveMsgDataHostUserName);
            TextViewBindingAdapter.setText(this.mboundView6, cnPeldarelAdkDataLiveMsgDataContent);
            // The host portrait goes to portraitView (index 4) and the user's mid portrait to
            // portraitMidView (index 2).
            DataBindingImageUtil.loadImage(this.portraitView, cnPeldarelAdkDataLiveMsgDataHostPortrait);
            DataBindingImageUtil.loadImage(this.portraitMidView, userBasePortraitMid);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
