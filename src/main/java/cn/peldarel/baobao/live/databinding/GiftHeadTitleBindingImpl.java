/*
 * Fills a message header from a LiveMsgData object. setMsgData, or setVariable with BR.data,
 * stores the object and marks it dirty, and the next bind pass reads its content text and its
 * user's nickname and small portrait. Views are found by their layout tags rather than an id
 * table, so sViewsWithIds stays null. One long of dirty bits decides what the bind pass
 * recomputes, and every read and write of it holds the instance lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class GiftHeadTitleBindingImpl extends GiftHeadTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public GiftHeadTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftHeadTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to the full-rebind bit 0x2, so the first pass writes all three
                // views even if no message was ever set.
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
        // Only BR.data is accepted; any other id leaves the state unchanged and returns false.
        if (BR.data == variableId) {
            setMsgData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgData(cn.peldarel.adk.data.LiveMsgData MsgData) {
        this.mMsgData = MsgData;
        synchronized(this) {
            // Bit 0x1 marks the message as changed. The bind pass tests the mask 0x3, so either
            // this bit or the full-rebind bit triggers the same work.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs after this point
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgDataContent = null;
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.adk.data.LiveMsgData msgData = mMsgData;
        java.lang.String userUserBasePortraitSmall = null;
        cn.peldarel.adk.data.User user = null;
        cn.peldarel.adk.data.UserBase userUserBase = null;

        // Each link of msgData.user.userBase is null-checked, so a missing message, user or user
        // base leaves the later values null. For example, a message with content "hi" but no user
        // shows "hi", gets a null nickname text and passes a null url to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msgData != null) {
                    // read msgData.content
                    msgDataContent = msgData.getContent();
                    // read msgData.user
                    user = msgData.getUser();
                }

                if (user != null) {
                    // read msgData.user.userBase
                    userUserBase = user.userBase;
                }

                if (userUserBase != null) {
                    // read msgData.user.userBase.portraitSmall and nickName
                    userUserBasePortraitSmall = userUserBase.portraitSmall();
                    userUserBaseNickName = userUserBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, msgDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userUserBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, userUserBasePortraitSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgData
        flag 1 (0x2L): null
    flag mapping end*/
}
