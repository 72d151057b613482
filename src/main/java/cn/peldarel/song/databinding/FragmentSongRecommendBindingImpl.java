/*
 * Binds the song recommendation fragment's layout: a FrameLayout root that includes the
 * refresh-song-list layout as a nested binding, plus five guide views found by id. The layout has
 * no variables of its own. Its main job is to keep the nested binding in step: invalidation,
 * pending-binding checks, the lifecycle owner and execution are all passed down to it. mDirtyFlags
 * records whether this binding owes a pass.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class FragmentSongRecommendBindingImpl extends FragmentSongRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 the included layout and 2 to 6 the views by id, so
        // mapBindings returns an array of length 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside slot 0 and its binding lands at index 1, which is why the
        // private constructor casts bindings[1] to FragmentBaseRefreshSongListBinding.
        sIncludes.setIncludes(0,
            new String[] {"fragment_base_refresh_song_list"},
            new int[] {1},
            new int[] {R.layout.fragment_base_refresh_song_list});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array, and the constructor casts those same
        // indices, so the two lists must change together.
        sViewsWithIds.put(R.id.play_guide, 2);
        sViewsWithIds.put(R.id.m_guide_btn, 3);
        sViewsWithIds.put(R.id.play_guide_tip, 4);
        sViewsWithIds.put(R.id.double_guide, 5);
        sViewsWithIds.put(R.id.play_tip_icon, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSongRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSongRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (cn.peldarel.song.databinding.FragmentBaseRefreshSongListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all dirty and schedules the first bind, so the views are filled without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier change bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for bindings to
        // settle waits for it too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable is declared for this layout, so every id is refused with false.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change of all properties of field 0 marks it dirty and asks for a rebind;
                // any other fieldId returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings right away, so its views update in the same
        // pass.
        executeBindingsOn(content);
    }
    // bit 0: content, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
