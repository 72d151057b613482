/*
 * Binds a LiveMsgData to a RelativeLayout whose only expression-bound view is the avatar. setMsg
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under the lock,
 * walks msg → user → userBase to a small portrait URL, and hands that URL to
 * DataBindingImageUtil.loadImage. The other four views are found by id only and receive no values
 * here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class BulletConfessionBindingImpl extends BulletConfessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four ids have no binding expressions; mapping them to slots 2–5 lets the
        // constructor hand them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.space, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.scrollview, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.content, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.circle, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BulletConfessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root in 0, the avatar in 1, and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BulletConfessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the avatar carried binding tags, so only those two tags are cleared.
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the next pass reloads the avatar.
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
        // Only the msg id is accepted; any other id returns false.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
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
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        cn.peldarel.adk.data.UserBase msgUserUserBase = null;
        java.lang.String msgUserUserBasePortraitSmall = null;
        cn.peldarel.adk.data.User msgUser = null;

        // Example: after setMsg the flags are 0x1, and 0x1 & 0x3 ≠ 0, so the URL is recomputed; a
        // pass with no bits set skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.user
                    msgUser = msg.getUser();
                }
                if (msgUser != null) {
                    // read msg.user.userBase
                    msgUserUserBase = msgUser.userBase;
                }

                // A null at any level leaves the URL null, and loadImage then receives null.
                if (msgUserUserBase != null) {
                    // read msg.user.userBase.portraitSmall()
                    msgUserUserBasePortraitSmall = msgUserUserBase.portraitSmall();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, msgUserUserBasePortraitSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Msg
        flag 1 (0x2L): null
    flag mapping end*/
}
