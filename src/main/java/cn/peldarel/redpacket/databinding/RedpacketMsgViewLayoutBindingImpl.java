/*
 * Binds a LiveMsgData to a message row by loading liveMsg.user.userBase.portraitUrl into the
 * portrait. The content text is only looked up by id and left for callers to fill. setLiveMsg and
 * invalidateAll mark dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then reads the URL null-safely and passes it to the image loader.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.redpacket.BR;
import cn.peldarel.redpacket.R;

public class RedpacketMsgViewLayoutBindingImpl extends RedpacketMsgViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content view is found by id at index 2; index 0 is the root and index 1 the
        // portrait.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public RedpacketMsgViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RedpacketMsgViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // The root is kept privately; content is not tag-cleared because it receives no bound
        // value.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the portrait receives a null URL until a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; the 0x3 test in executeBindings still
                // fires.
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
        // Only BR.liveMsg is accepted; other ids return false with no change.
        boolean variableSet = true;
        if (BR.liveMsg == variableId) {
            setLiveMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMsg(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsg) {
        // Assigned before the bit is set, so the rebind reads this message.
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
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
            // Copying and clearing under one lock keeps a concurrent setLiveMsg's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData liveMsg = mLiveMsg;
        java.lang.String liveMsgUserUserBasePortraitUrl = null;
        // Here the chain goes through the User and UserBase types, not the UserProfileData and
        // UserBaseData types used by the red packet bindings.
        cn.peldarel.adk.data.User liveMsgUser = null;
        cn.peldarel.adk.data.UserBase liveMsgUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message, user or userBase leaves the URL null instead of throwing.
                if (liveMsg != null) {
                    // read liveMsg.user
                    liveMsgUser = liveMsg.user;
                }
            if (liveMsgUser != null) {
                // read liveMsg.user.userBase
                liveMsgUserUserBase = liveMsgUser.userBase;
            }

            if (liveMsgUserUserBase != null) {
                // read liveMsg.user.userBase.portraitUrl
                liveMsgUserUserBasePortraitUrl = liveMsgUserUserBase.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with a bit set, passing null when any link was missing.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, liveMsgUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
