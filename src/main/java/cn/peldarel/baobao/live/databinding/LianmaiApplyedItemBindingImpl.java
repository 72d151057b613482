/*
 * Binds an SZRoomUserData to a nickname and a small portrait, reaching them through
 * roomUser.user.userBase. The accept and reject buttons are found by id and receive no data here.
 * setRoomUser sets bit 0x1 and invalidateAll sets 0x2, and executeBindings redraws when either is
 * set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LianmaiApplyedItemBindingImpl extends LianmaiApplyedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two buttons have ids but no binding tag, so they are located through this table in
        // slots 3 and 4.
        sViewsWithIds.put(R.id.btn_accept, 3);
        sViewsWithIds.put(R.id.btn_reject, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LianmaiApplyedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the portrait, 2 the nickname, 3 accept and 4 reject.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LianmaiApplyedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // The root is not exposed by the base class; only its tag needs clearing.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.portraitImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomUser == variableId) {
            setRoomUser((cn.peldarel.adk.data.SZRoomUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of roomUser and schedules a rebind.
     */
    public void setRoomUser(@Nullable cn.peldarel.adk.data.SZRoomUserData RoomUser) {
        this.mRoomUser = RoomUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomUser);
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
        java.lang.String userUserBasePortraitSmall = null;
        cn.peldarel.adk.data.UserBase userUserBase = null;
        cn.peldarel.adk.data.User roomUserUser = null;
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.adk.data.SZRoomUserData roomUser = mRoomUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // Any null link in roomUser, user or userBase leaves both the nickname and the
                // portrait URL null.
                if (roomUser != null) {
                    // read roomUser.user
                    roomUserUser = roomUser.user;
                }


                if (roomUserUser != null) {
                    // read roomUser.user.userBase
                    userUserBase = roomUserUser.userBase;
                }


                if (userUserBase != null) {
                    // read roomUser.user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read roomUser.user.userBase.portraitSmall()
                    userUserBasePortraitSmall = userUserBase.portraitSmall();
                }
        }
        // Null values still reach setText and loadImage, so a reused row shows the null result
        // rather than the previous user's data.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userUserBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, userUserBasePortraitSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
