/*
 * Fills a message row from LiveMsgData: the content text, the sender's nickname reached through
 * user.userBase, and the user object handed to DataBindingUserUtil.bindSexText for avatarView.
 * setLiveMsgData sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings copies and clears
 * the bits before writing all three views.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.live.BR;

public class LayoutRankDay1BindingImpl extends LayoutRankDay1Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutRankDay1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRankDay1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings yields four views: 0 is the LinearLayout root, 1 is avatarView, 2 is
        // contentView and 3 is nickNameView. They are passed to the base constructor in its
        // nickname, avatar, content order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.nickNameView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout's variable id is BR.msg, not BR.data, so callers must bind the message with
        // that id or setVariable returns false.
        if (BR.msg == variableId) {
            setLiveMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveMsgData(LiveMsgData liveMsgData) {
        this.mLiveMsgData = liveMsgData;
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
        String liveMsgDataContent = null;
        cn.peldarel.adk.data.User liveMsgDataUser = null;
        String userBaseNickName = null;
        cn.peldarel.adk.data.UserBase userUserBase = null;
        LiveMsgData liveMsgData = mLiveMsgData;

        if ((dirtyFlags & 0x3L) != 0) {
                    // Each link of the chain message, user, userBase, nickName is null-checked, so
                    // a null at any level leaves everything after it null; for example, a message
                    // with content but no user shows the content and no nickname, and passes null
                    // to bindSexText.
                    if (liveMsgData != null) {
                        // read liveMsgData.content
                        liveMsgDataContent = liveMsgData.getContent();
                        // read liveMsgData.user
                        liveMsgDataUser = liveMsgData.getUser();
                    }

                    if (liveMsgDataUser != null) {
                        // read liveMsgData.user.userBase
                        userUserBase = liveMsgDataUser.userBase;
                    }

                    if (userUserBase != null) {
                        // read liveMsgData.user.userBase.nickName
                        userBaseNickName = userUserBase.getNickName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The user's nickname goes into nickNameView and the message content into contentView.
            TextViewBindingAdapter.setText(this.nickNameView, userBaseNickName);
            // The user, possibly null, is passed to the sex/stag badge binder.
            DataBindingUserUtil.bindSexText(this.avatarView, liveMsgDataUser);
            TextViewBindingAdapter.setText(this.contentView, liveMsgDataContent);
        }
    }
}
