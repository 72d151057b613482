/*
 * Finds the six status buttons of rtc_status_layout through an id table and holds the room
 * variable without binding any view to it. The constructor maps the views, tags the root, and
 * calls invalidateAll. That sets one dirty bit and schedules executeBindings, which only clears
 * the bit because the layout has no expression.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class RtcStatusLayoutBindingImpl extends RtcStatusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the cast order in the private constructor, and that order fixes
        // which button lands in which base-class field. Reordering these puts must be matched
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_lx_more, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_exit_lx, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_action_one, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_action_two, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_action_three, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_start_now, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RtcStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout in slot 0 and the six buttons after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RtcStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. hasPendingBindings then
                // reports true until the scheduled pass runs.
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
    public void setRoom(@Nullable cn.peldarel.adk.data.RtcZRoom room) {
        // Stores the room for getRoom only. No dirty bit is set and no rebind is requested.
        this.mRoom = room;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.baobao.live.BR.room == variableId) {
            // An unchecked cast: passing a value of another type for the room id throws
            // ClassCastException.
            setRoom((cn.peldarel.adk.data.RtcZRoom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps reads and writes of the
            // flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
