/*
 * Binds a LiveMsgData to a daily rank row made of a root LinearLayout, contentView, nickNameView
 * and an included user_grade_layout binding. setLiveMsgData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, reads user,
 * userBase and nickname through null-checked steps, writes both texts and passes the user to the
 * included binding. The included binding follows this binding's lifecycle owner, counts toward its
 * pending state and is run at the end of each pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;

public class LayoutRankDayBindingImpl extends LayoutRankDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One layout is included at slot 3 under the root at slot 0, out of four slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"user_grade_layout"},
            new int[] {3},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding mboundView3;

    /**
     * There are four slots: 0 the root LinearLayout, 1 nickNameView, 2 contentView, and 3 the
     * included binding.
     */
    public LayoutRankDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRankDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags mapBindings used to locate these views.
        this.contentView.setTag(null);
        // This is assigned before the invalidateAll call at the end of the constructor, which uses
        // it.
        this.mboundView3 = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2 here, and that still passes the 0x3 mask, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, since 0x2 alone already forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        // The included grade layout is invalidated too, so both refresh together.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveMsgData is handled; other ids return false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.liveMsgData == variableId) {
            setLiveMsgData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsgData) {
        // A null message is accepted; the next pass then writes null text and a null user.
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            // The OR adds the data bit 0x1 without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsgData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change made during the pass sets a
        // new bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData liveMsgData = mLiveMsgData;
        java.lang.String contentLiveMsgData = null;
        java.lang.String userBaseNickNameUserUserBase = null;
        cn.peldarel.adk.data.User UserBaseUser = null;
        cn.peldarel.adk.data.UserBase userBaseUser = null;

        // Either bit (0x1 after setLiveMsgData, 0x2 after invalidateAll) matches 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (liveMsgData != null) {
                    // read liveMsgData.user
                    UserBaseUser = liveMsgData.getUser();
                    // read liveMsgData.content
                    contentLiveMsgData = liveMsgData.getContent();
                }


                // userBase and the nickname are read only when the earlier step exists; a message
                // without a user still shows its content.
                if (UserBaseUser != null) {
                    // read liveMsgData.user.userBase
                    userBaseUser = UserBaseUser.userBase;
                }
                if (userBaseUser != null) {
                    // read liveMsgData.user.userBase.nickName
                    userBaseNickNameUserUserBase = userBaseUser.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentLiveMsgData);
            this.mboundView3.setUser(UserBaseUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userBaseNickNameUserUserBase);
        }
        // Runs the included binding after setUser, so the grade layout is current in the same
        // pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsgData
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
