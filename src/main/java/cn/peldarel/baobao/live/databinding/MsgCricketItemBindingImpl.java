/*
 * Binds one chat row, whose root is a single SpXTextView, to a LiveMsgData. setMsgData or
 * invalidateAll set bits in mDirtyFlags and request a rebind: 0x1 marks a new msgData and 0x2 a
 * full invalidation. executeBindings later snapshots and clears those bits. It then reads
 * msgData.user.userGuard.bolYearGuard through null checks and picks the shadow color, offset and
 * radius by whether that value equals 1. Finally it hands the text itself to
 * MsgBindUtil.setTextMsg.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserGuard;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.msg.MsgBindUtil;
import cn.peldarel.sunhapper.spedit.view.SpXTextView;

public class MsgCricketItemBindingImpl extends MsgCricketItemBinding  {

    /**
     * There are no included layouts and no ID-only views, so mapBindings needs just the one tagged
     * view at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public MsgCricketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgCricketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpXTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten with 0x2 rather than ORed, so the constructor's call replaces
        // the all-ones starting value of mDirtyFlags.
        synchronized(this) {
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
        // Any variable id other than BR.msgData returns false, and nothing is changed.
        if (BR.msgData == variableId) {
            setMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgData(LiveMsgData MsgData) {
        this.mMsgData = MsgData;
        // The lock keeps this OR from interleaving with executeBindings clearing the flags, so a
        // change that arrives mid-bind leaves 0x1 set for the next pass.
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
            // The flags are read and cleared together under the lock, so anything set after this
            // point is kept for the following rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsgData msgData = mMsgData;
        int viewOffset = 0;
        UserGuard userGuard = null;
        int msgDataUserUserGuardBolYearGuard = 0;
        User msgDataUser = null;
        int roomShadowColor = 0;
        int roomShadowRadius = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Any null link leaves bolYearGuard at 0. For example, a message with no user
                // yields false below, so the shadow uses color_shadow, offset 2 and radius 1.
                if (msgData != null) {
                    // read msgData.user
                    msgDataUser = msgData.getUser();
                }

                if (msgDataUser != null) {
                    // read msgData.user.userGuard
                    userGuard = msgDataUser.userGuard;
                }

                if (userGuard != null) {
                    // read msgData.user.userGuard.bolYearGuard
                    msgDataUserUserGuardBolYearGuard = userGuard.getBolYearGuard();
                }

                // read (msgData.user.userGuard.bolYearGuard == 1)
                boolean msgDataUserUserGuardBolYearGuard1 = (msgDataUserUserGuardBolYearGuard == 1);
            // These bits only record the chosen branch in the local copy; the writes below test
            // mask 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgDataUserUserGuardBolYearGuard1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // year guards get no visible text shadow
                roomShadowColor = msgDataUserUserGuardBolYearGuard1 ? getColorFromResource(textView, R.color.transparent) : getColorFromResource(textView, R.color.color_shadow);
            // Dx and Dy share this value, so the shadow is shifted by (2, 2) or not at all.
            viewOffset = (msgDataUserUserGuardBolYearGuard1) ? 0 : 2;
            roomShadowRadius = (msgDataUserUserGuardBolYearGuard1) ? 0 : 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setShadowColor(this.textView, roomShadowColor);
            TextViewBindingAdapter.setShadowDx(this.textView, viewOffset);
            TextViewBindingAdapter.setShadowDy(this.textView, viewOffset);
            TextViewBindingAdapter.setShadowRadius(this.textView, roomShadowRadius);
            // Runs after the shadow setters and receives msgData as is, even when it is null.
            MsgBindUtil.setTextMsg(this.textView, msgData);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
