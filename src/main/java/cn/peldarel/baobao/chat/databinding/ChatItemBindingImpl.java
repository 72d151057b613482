/*
 * Binds one chat list row. It finds the row's views by id, wraps one included grade layout, and
 * keeps a dirty-flag word guarded by its own lock. The row sets no view values itself: a rebind
 * only clears its flags and runs the included grade binding. The user passed in is kept in a field
 * without scheduling a rebind. Lifecycle owner, invalidation and pending-binding checks are passed
 * on to the included binding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.BR;

public class ChatItemBindingImpl extends ChatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include chat_user_grade_layout sits inside the view at index 1. Its binding goes
        // into slot 2 of the 11-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"chat_user_grade_layout"},
            new int[] {2},
            new int[] {cn.peldarel.adk.R.layout.chat_user_grade_layout});
        // Maps each view id to its slot in the bindings array. Slots 3 to 10 are these views, slot
        // 0 is the root and slot 1 is the tag layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_img, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_newnum_tex, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.info, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_name, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_icon, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_sex, 8);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_lastime, 9);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_lastmsg, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 11 slots from the include and id
        // tables above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0, which onFieldChange treats as the included
        // grade binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[6]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (cn.peldarel.adk.databinding.ChatUserGradeLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers the included binding so its change reports reach onFieldChange.
        setContainedBinding(this.gradeLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 grade bit is replaced by the single
                // full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        gradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false without storing anything.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserGradeChanged((cn.peldarel.adk.databinding.ChatUserGradeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserGradeChanged(cn.peldarel.adk.databinding.ChatUserGradeLayoutBinding UserGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 records that the grade binding changed as a whole. Returning true lets
                // the base class schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, since this row binds no expressions of its own. The included
            // binding then runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gradeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
