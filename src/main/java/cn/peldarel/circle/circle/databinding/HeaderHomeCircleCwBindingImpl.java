/*
 * Binds a header row whose root LinearLayout includes an item_home_follow_circle_whisper_pic
 * layout, and pushes a title and a CWhisper into that nested binding. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits, forwards only the
 * changed values to picBinding and runs the nested binding at once. Bit 0x1 marks a change in the
 * nested binding, 0x2 the title, 0x8 the whisper and 0x10 a full invalidation.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class HeaderHomeCircleCwBindingImpl extends HeaderHomeCircleCwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Four binding slots: 0 is the root, 1 the included layout, and 2 and 3 the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_home_follow_circle_whisper_pic"},
            new int[] {1},
            new int[] {R.layout.item_home_follow_circle_whisper_pic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_tip_temp, 2);
        sViewsWithIds.put(R.id.my_follow_circle, 3);
    }


    public HeaderHomeCircleCwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-entry array in the slot order
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderHomeCircleCwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats field 0 as the
        // included binding.
        super(bindingComponent, root, 1
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (cn.peldarel.circle.circle.databinding.ItemHomeFollowCircleWhisperPicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links picBinding to this binding as its container, so the two are handled as one
        // hierarchy.
        setContainedBinding(this.picBinding);
        setRootTag(root);
        // Schedules the first full pass, so every value, including the one-time playing and
        // expanded flags, reaches the included layout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: any pending bits are replaced by 0x10, which
                // the masks 0x18, 0x12 and 0x10 in executeBindings all include, so every value is
                // pushed again.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so its own views are rebound and not just the
        // variables forwarded to it.
        picBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (picBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData bindings inside the included layout observe with the same
        // lifecycle.
        picBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than title, follow and data; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.follow == variableId) {
            // A null value for BR.follow is unboxed into the boolean parameter and throws
            // NullPointerException.
            setFollowed((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mFollowed.
     */
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhisperPic((cn.peldarel.circle.circle.databinding.ItemHomeFollowCircleWhisperPicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhisperPic(cn.peldarel.circle.circle.databinding.ItemHomeFollowCircleWhisperPicBinding WhisperPic, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks bit 0x1; any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.peldarel.adk.data.CWhisper whisper = mWhisper;

        // 0x18 is whisper (0x8) or full (0x10). After setWhisper alone, dirtyFlags is 0x8, and 0x8
        // & 0x18 is non-zero, so only the whisper is pushed.
        if ((dirtyFlags & 0x18L) != 0) {
            picBinding.setWhisper(whisper);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            picBinding.setText(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so the nested binding is set to playing and
            // expanded at construction and after each invalidateAll.
            picBinding.setPlaying(true);
            picBinding.setExpanded(true);
        }
        // Runs the nested binding's pending work now, in the same pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(picBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
