/*
 * Binds comment_list_layout, which has no variables. The constructor maps the root and five tagged
 * views into the parent's fields. invalidateAll then marks the binding dirty and requests a
 * rebind. executeBindings only clears that flag, since there is nothing to copy into the views.
 * hasPendingBindings reports true from construction until that first executeBindings.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.R;

/**
 * Binding for comment_list_layout: the close button, the comment count, the list, the draft line
 * and the send button. The layout declares no variables; it has no title view and no refresh layout.
 */
public class CommentListLayoutBindingImpl extends CommentListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array that mapBindings returns. Slot 0 is the root
        // LinearLayout, so the five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.comment_num, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.send_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order: slot 5 (the
        // send button) comes before slot 3 (the list).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so it is set rather than or-ed in.
                mDirtyFlags = 0x1L;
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
        // Always false: no variable id is accepted, whatever value comes with it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
