/*
 * Passes a live message's user to an included user-grade layout. setMessage stores the message and
 * sets a dirty bit. executeBindings later reads that message's user, hands it to the included
 * binding, and then runs the included binding's own pending work. One dirty-flag word, guarded by
 * synchronizing on this, is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings. Lifecycle owner and invalidation are forwarded to the included binding so both
 * bindings stay in step.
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
import cn.peldarel.baobao.live.R;

public class LayoutNewStarBindingImpl extends LayoutNewStarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"user_grade_layout"},
            new int[] {1},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression get fixed slots: the scroll view 2 and the content
        // text 3, which the private constructor casts when calling super.
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding userGradeLayout;

    public LayoutNewStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNewStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            );
        this.userGradeLayout = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[1];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.userGradeLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer leaves every flag bit set, but this call replaces that with 0x2,
        // so the first pass takes the full-refresh path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests mask 0x3, so it recomputes
                // the user exactly as a new message would.
                mDirtyFlags = 0x2L;
        }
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
        if (userGradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable cn.peldarel.adk.data.LiveMsgData Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userGradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter running during this pass
            // sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData Message = mMessage;
        cn.peldarel.adk.data.User messageUser = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves the user null, and that null is still passed to the included
            // binding.
            if (Message != null) {
                // read Message.user
                messageUser = Message.getUser();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            userGradeLayout.setUser(messageUser);
        }
        // The include runs on every pass, even when no bit here was set, so its own pending
        // changes are flushed too.
        executeBindingsOn(userGradeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
}
