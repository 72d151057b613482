/*
 * Shows a LiveMsgData as a nickname, a content text and an included user grade badge. setMsg
 * stores the message, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 and also
 * invalidates the grade binding. executeBindings walks msg, then user, then userBase, then
 * nickName, stopping at any null. It then sets both texts, passes the user to the grade binding
 * and flushes that binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;

public class LayoutFamilyBindingImpl extends LayoutFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the container, 1 the name view, 2 the content view and 3 the included
        // user_grade_layout, whose layout id comes from the cn.peldarel.adk R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"user_grade_layout"},
            new int[] {3},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        // Every bound view is reached through the include or the slot order, so no id lookup table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding grade;

    public LayoutFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes contentView and slot 1 becomes nameView, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contentView.setTag(null);
        this.grade = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[3];
        // Makes this binding the container of the grade badge, so the badge's rebind requests go
        // through this binding.
        setContainedBinding(this.grade);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
        // Lets this binding be retrieved from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The grade badge is invalidated as well, so it redraws on the next pass.
        grade.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (grade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is handled. Other ids return false, and an object that is not a LiveMsgData
        // throws ClassCastException at the cast.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.msg are told first, then a rebind is scheduled. Repeated calls before it
        // runs merge into one pass.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included grade binding shares this binding's lifecycle owner.
        grade.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes made while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        cn.peldarel.adk.data.User msgUser = null;
        java.lang.String userBaseNickNameJavaLangStringMsgUserUserBaseNickName = null;
        java.lang.String msgGetContent = null;
        cn.peldarel.adk.data.UserBase userBase = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the chain is null-checked. Example: a message with a user whose
                // userBase is null still shows its content, while the name text becomes null.
                if (msg != null) {
                    // read msg.user
                    msgUser = msg.getUser();
                    // read msg.getContent()
                    msgGetContent = msg.getContent();
                }
                if (msgUser != null) {
                    // read msg.user.userBase
                    userBase = msgUser.userBase;
                }


                if (userBase != null) {
                    // read msg.user.userBase.nickName
                    userBaseNickNameJavaLangStringMsgUserUserBaseNickName = userBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, msgGetContent);
            // The grade binding gets the user even when it is null, so a new message without a
            // user clears the old badge data.
            this.grade.setUser(msgUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userBaseNickNameJavaLangStringMsgUserUserBaseNickName);
        }
        // Flushes the grade binding now, so the user set above reaches the badge views in this
        // same pass.
        executeBindingsOn(grade);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
