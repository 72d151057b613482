/*
 * Binds a LiveMsgData to a rank row made of a root LinearLayout, two TextViews and an included
 * user_grade_layout binding. setLiveMsgData and invalidateAll set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, follows liveMsgData to user,
 * userBase and nickname, writes the content and nickname text, and passes the user to the included
 * binding. The included binding shares this binding's lifecycle owner and pending state, and its
 * bindings run at the end of each pass.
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

public class LayoutRankAllBindingImpl extends LayoutRankAllBinding  {

    /**
     * Registers one layout included at slot 3 inside the root at slot 0; the size of 4 matches the
     * four slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"user_grade_layout"},
            new int[] {3},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        sViewsWithIds = null;
    }
    /**
     * Root view in slot 0; it is kept only so its marker tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding mboundView3;

    /**
     * mapBindings walks root and fills four slots: 0 the LinearLayout, 1 and 2 the TextViews, 3
     * the included binding.
     */
    public LayoutRankAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRankAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is watched; slot 2 becomes
        // rankTitleText and slot 1 becomes rankValueText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags mapBindings used to find these views.
        this.rankTitleText.setTag(null);
        // This must be assigned before the invalidateAll call below, because invalidateAll calls
        // into mboundView3.
        this.mboundView3 = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankValueText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to 0x2, which the 0x3 mask in
        // executeBindings still matches, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, because 0x2 alone already refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout also counts, since executeBindings runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveMsgData is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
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
        this.liveMsgData = LiveMsgData;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; the OR keeps any pending 0x2 bit.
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
        // No observable fields are registered, so a change is never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setLiveMsgData during this pass
        // sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData liveMsgData = this.liveMsgData;
        java.lang.String contentLiveMsgData = null;
        java.lang.String userBaseNickNameUserUserBase = null;
        cn.peldarel.adk.data.User UserBaseUser = null;
        cn.peldarel.adk.data.UserBase userBaseUser = null;

        // 0x3 covers both bits: flags of 0x1 after setLiveMsgData or 0x2 after invalidateAll both
        // lead to the data being read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is null-checked. For example, a message with content but no user gives
                // the content text, a null user and a null nickname.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTitleText, contentLiveMsgData);
            this.mboundView3.setUser(UserBaseUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankValueText, userBaseNickNameUserUserBase);
        }
        // Runs the included layout's pending bindings after setUser, so it shows the new user in
        // the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsgData
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
