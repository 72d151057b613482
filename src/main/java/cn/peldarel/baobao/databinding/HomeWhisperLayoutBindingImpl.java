/*
 * Concrete binding for the whisper item. It owns two nested bindings, for the head and bottom
 * layouts included inside the inner LinearLayout. It keeps three dirty bits: 0x1 and 0x2 for
 * changes reported by the head and bottom bindings, and 0x4 for a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both children, so the
 * nested layouts refresh and report pending work together with this one.
 */
package cn.peldarel.baobao.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.R;

public class HomeWhisperLayoutBindingImpl extends HomeWhisperLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 1, the inner LinearLayout, holds the two includes, which land in slot 2
        // (head) and slot 3 (bottom).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"whisper_head_layout", "whisper_bottom_layout"},
            new int[] {2, 3},
            new int[] {R.layout.whisper_head_layout, R.layout.whisper_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        // Image and content take slots 4 and 5, giving root 0, inner layout 1, head 2, bottom 3,
        // image 4 and content 5.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public HomeWhisperLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeWhisperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the head and bottom bindings are observed as fields 0 and 1, which
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (WhisperBottomLayoutBinding) bindings[3]
            , (EmojiTextView) bindings[5]
            , (WhisperHeadLayoutBinding) bindings[2]
            , (WhisperImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the views inside the
        // included layouts.
        headLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a pending child alone is still enough to
        // return true.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both children so they use the same lifecycle owner as this binding.
        headLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((WhisperHeadLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((WhisperBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(WhisperHeadLayoutBinding headLayout, int fieldId) {
        // Only field 0 of the child marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(WhisperBottomLayoutBinding bottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared, but the actual work is done by the children: each child's pending
        // bindings run here, head before bottom.
        executeBindingsOn(headLayout);
        executeBindingsOn(bottomLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing, since this binding has no variables of its own.
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
