/*
 * Binds a LiveMsgData to a weekly rank row made of a root LinearLayout, contentView, nickNameView
 * and an included user_grade_layout binding. Calls to setLiveMsgData or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, follows user,
 * userBase and nickname with null checks, writes both texts and gives the user to the included
 * binding. That binding shares the lifecycle owner, adds to hasPendingBindings and is run last in
 * each pass.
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

public class LayoutRankWeekBindingImpl extends LayoutRankWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total, with user_grade_layout included at slot 3 inside the root at slot
        // 0.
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
     * mapBindings fills slot 0 with the root, slot 1 with nickNameView, slot 2 with contentView
     * and slot 3 with the included binding.
     */
    public LayoutRankWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRankWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags mapBindings used to find the bound views.
        this.contentView.setTag(null);
        // Set before invalidateAll is called below, since invalidateAll calls
        // mboundView3.invalidateAll().
        this.mboundView3 = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // The initial all-ones flags become 0x2, which still matches the 0x3 mask, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x2 already means refresh
                // everything.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included layout, so it rebinds with this one.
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
        // The included binding's pending work counts, since this binding's pass runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveMsgData is handled; unknown ids return false, and a mistyped value fails at
        // the cast.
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
        // Null is accepted and leads to null text and a null user on the next pass.
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            // The OR sets 0x1 and keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsgData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so updates arriving mid-pass set
        // a new bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData liveMsgData = mLiveMsgData;
        java.lang.String contentLiveMsgData = null;
        java.lang.String userBaseNickNameUserUserBase = null;
        cn.peldarel.adk.data.User UserBaseUser = null;
        cn.peldarel.adk.data.UserBase userBaseUser = null;

        // The mask 0x3 matches both 0x1 (data set) and 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // This is a null-checked chain. For example, a message whose user has no userBase
                // gives the content text, that user, and a null nickname.
                if (liveMsgData != null) {
                    // read liveMsgData.user
                    UserBaseUser = liveMsgData.getUser();
                    // read liveMsgData.content
                    contentLiveMsgData = liveMsgData.getContent();
                }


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
        // Runs the included binding's pending work after setUser, within this pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsgData
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
