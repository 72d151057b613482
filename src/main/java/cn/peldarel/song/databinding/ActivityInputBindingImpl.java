/*
 * Binds the activity_input layout. The static id table tells mapBindings where to place each child
 * view, the constructor casts those slots into the parent's fields, and a dirty flag tracks
 * whether a bind is pending.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.R;

public class ActivityInputBindingImpl extends ActivityInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot in the bindings array. Slot 0 holds the root, so mapBindings is asked
        // for 6 slots to cover these 5 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.btn_emoji, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.emoji, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds rather than field order, so content comes from slot 2
        // and btnEmoji from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.adk.emoji.widget.EmojiconEditText) bindings[2]
            , (cn.peldarel.adk.post.widget.FaceToolLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which getDataBinder has already matched, before setRootTag
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout binds no variables or observables.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
