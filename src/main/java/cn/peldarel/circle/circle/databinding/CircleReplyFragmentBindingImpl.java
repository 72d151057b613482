/*
 * Binds the reply page layout: the constructor maps the root LinearLayout and six id-tagged views
 * into a seven-slot array, hands slots 1 to 6 to the base class fields and keeps slot 0 itself.
 * The one variable, postAudio, enters through setVariable or setPostAudio, which store it, raise
 * its dirty bit and ask for a rebind, and executeBindings later clears every bit. mDirtyFlags is
 * shared between the setters and the binding pass under the object's lock.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.comment.PostAudio;
import cn.peldarel.circle.circle.BR;

public class CircleReplyFragmentBindingImpl extends CircleReplyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the array mapBindings fills; slot 0 is always the root,
        // so ids start at 1 and the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.list, 1);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.content, 2);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.emoji_button, 3);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.audio_layout, 4);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.audio_player, 5);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.audio_close, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CircleReplyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleReplyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (cn.peldarel.circle.circle.widget.HomeCWPlayLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root layout; its tag is cleared after mapping, and setRootTag ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this body, so this call overwrites the
        // all-ones start value with just the initial-bind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every pending bit is replaced by the initial-bind bit
                // 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id falls through to false, telling the caller this layout has no such
        // variable.
        if (BR.postAudio == variableId) {
            setPostAudio((PostAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostAudio(@Nullable PostAudio PostAudio) {
        this.mPostAudio = PostAudio;
        synchronized(this) {
            // OR keeps a pending initial-bind bit: calling setPostAudio after construction and
            // before the first pass leaves 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postAudio);
        super.requestRebind();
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
        // The page shows or hides the audio bar itself when it sets postAudio.
    }
    // dirty flags: bit 0 postAudio, bit 1 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
