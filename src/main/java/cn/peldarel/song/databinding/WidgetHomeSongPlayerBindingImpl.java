/*
 * Shows the bindable duration as text in timeText. setDuration stores the value, raises bit 0x1
 * and requests a rebind. executeBindings then takes and clears the bits and, when the duration bit
 * or the full-rebind bit 0x2 is set, formats the duration with TimeUtil.formatDuration and writes
 * it to the label. The icon and song card are only found by id, not bound.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;

public class WidgetHomeSongPlayerBindingImpl extends WidgetHomeSongPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.song.R.id.song_card, 2);
        // song_card and icon_zanting are found by id and stored in slots 2 and 3; slot 1 is the
        // tagged time label and slot 0 the root.
        sViewsWithIds.put(cn.peldarel.song.R.id.icon_zanting, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public WidgetHomeSongPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetHomeSongPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.song.widget.SongCardView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x2 makes the first pass format the duration even before
                // setDuration is called, using the field's default of 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setDuration((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(int Duration) {
        this.duration = Duration;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a setDuration call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        int duration = this.duration;
        java.lang.String durationText = null;

        // Example: setDuration(90) leaves dirtyFlags at 0x1, which passes this 0x3 test, so the
        // text from formatDuration(90) is written to the label.
        if ((dirtyFlags & 0x3L) != 0) {
                durationText = cn.peldarel.adk.utils.TimeUtil.formatDuration(duration);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, durationText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
