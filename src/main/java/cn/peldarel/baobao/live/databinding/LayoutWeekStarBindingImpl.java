/*
 * Binds a LiveMsgData to a row: it sets the content text and the nickname from user.userBase, and
 * passes the user to an included user-grade binding. The included binding is registered as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it so parent and child stay in step. setLiveMsg sets bit 0x1 and invalidateAll sets
 * 0x2, and either one redraws.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.R;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.baobao.live.BR;

public class LayoutWeekStarBindingImpl extends LayoutWeekStarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes user_grade_layout, which fills slot 3; R here is the adk
        // module's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"user_grade_layout"},
            new int[] {3},
            new int[] {R.layout.user_grade_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final UserGradeLayoutBinding userGradeLayout;
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutWeekStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the nickname, 2 the content and 3 the included grade
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWeekStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contentText.setTag(null);
        // setContainedBinding registers the child binding with this parent, which the forwarding
        // methods below depend on.
        this.userGradeLayout = (UserGradeLayoutBinding) bindings[3];
        setContainedBinding(this.userGradeLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh also redraws the grade view.
        userGradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, even if this binding's own flags are
        // clear.
        if (userGradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The child gets the same lifecycle owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userGradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveMsg == variableId) {
            setLiveMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of liveMsg and schedules a rebind.
     */
    public void setLiveMsg(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsg) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User liveMsgUser = null;
        java.lang.String liveMsgContent = null;
        java.lang.String liveMsgUserUserBaseNickName = null;
        cn.peldarel.adk.data.UserBase liveMsgUserUserBase = null;
        cn.peldarel.adk.data.LiveMsgData liveMsg = mLiveMsg;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link in the liveMsg.user.userBase.nickName chain is null-checked, so a
                // missing link leaves the nickname null instead of throwing.
                if (liveMsg != null) {
                    // read liveMsg.user
                    liveMsgUser = liveMsg.getUser();
                    // read liveMsg.content
                    liveMsgContent = liveMsg.getContent();
                }


                if (liveMsgUser != null) {
                    // read liveMsg.user.userBase
                    liveMsgUserUserBase = liveMsgUser.userBase;
                }


                if (liveMsgUserUserBase != null) {
                    // read liveMsg.user.userBase.nickName
                    liveMsgUserUserBaseNickName = liveMsgUserUserBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, liveMsgContent);
            // The user is passed even when it is null; the child binding receives whatever value
            // this pass read.
            this.userGradeLayout.setUser(liveMsgUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, liveMsgUserUserBaseNickName);
        }
        // Runs the child's pending bindings in this same pass, after setUser, and it runs even
        // when this binding had nothing dirty.
        executeBindingsOn(userGradeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
