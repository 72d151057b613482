/*
 * Formats the bindable duration into timeText and, on full rebinds only, sets the song card's
 * corner radius from a dimension resource. setDuration raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, rewrites the label when 0x1 or the full-rebind bit
 * 0x2 is set, and applies the radius only under 0x2. Only icon_zanting is found by id; the song
 * card and label come from tagged slots.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class WidgetSongPreviewCardBindingImpl extends WidgetSongPreviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds icon_zanting; slots 1 and 2 are the tagged song card and time label, and
        // slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.song.R.id.icon_zanting, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public WidgetSongPreviewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetSongPreviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.song.widget.SongCardView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.songCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next pass run both the label update and the corner-radius
                // update.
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

        // Example: setDuration(45) leaves dirtyFlags at 0x1, which passes this 0x3 test, so the
        // text from formatDuration(45) is written to the label.
        if ((dirtyFlags & 0x3L) != 0) {
                durationText = cn.peldarel.adk.utils.TimeUtil.formatDuration(duration);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, durationText);
        }
        // After only setDuration, dirtyFlags is 0x1, which fails this test. The radius is
        // therefore set on the first pass and after invalidateAll, never on a duration change.
        if ((dirtyFlags & 0x2L) != 0) {
                    // getDimension returns the dimension already converted to pixels as a float,
                    // read through the card's own resources.
                    float defaultGap20 = songCard.getResources().getDimension(R.dimen.default_gap_20);

                    cn.peldarel.song.widget.SongCardViewKt.setCardCornerRadius(this.songCard, (float) defaultGap20);
        }
    }
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
