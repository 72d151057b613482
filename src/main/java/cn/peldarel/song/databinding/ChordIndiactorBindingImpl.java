/*
 * Binds a ChordIndicator to a single indicator view. Active indicators show at alpha 0.8 and
 * inactive or null ones at 0.2, and the indicator is also passed to a binding function for the
 * view. setChordIndicator, reached through BR.data, sets bit 0x1 and requests a rebind. The
 * constructor sets 0x2, the invalidate-all bit, so the first pass runs even when no indicator has
 * been set.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChordIndiactorBindingImpl extends ChordIndiactorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public ChordIndiactorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the indicator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChordIndiactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.indicatorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is the only accepted id, and any other returns false.
        if (cn.peldarel.song.BR.data == variableId) {
            setChordIndicator((cn.peldarel.song.widget.ChordIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChordIndicator(cn.peldarel.song.widget.ChordIndicator ChordIndicator) {
        this.chordIndicator = ChordIndicator;
        synchronized(this) {
            // OR keeps any pending bit; for example, a pending 0x2 becomes 0x3, which still passes
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.song.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an indicator set during binding
        // raises a new bit rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewFloat0 = 0f;
        boolean chordIndicatorActive = false;
        cn.peldarel.song.widget.ChordIndicator chordIndicator = this.chordIndicator;

        // Mask 0x3 covers the indicator bit and invalidate-all. Example: isActive true gives 0.8,
        // while a null indicator leaves active false and gives 0.2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chordIndicator != null) {
                    // read chordIndicator.active
                    chordIndicatorActive = chordIndicator.isActive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chordIndicatorActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read chordIndicator.active ? 0.8f : 0.2f
                viewFloat0 = ((chordIndicatorActive) ? (0.8f) : (0.2f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha exists from API 11 onward; earlier builds skip the fade but still reach
            // bindChordIndicator.
            if (getBuildSdkInt() >= 11) {
                this.indicatorView.setAlpha(viewFloat0);
            }
            // Called with the indicator even when it is null.
            cn.peldarel.song.widget.ChordIndicatorKt.bindChordIndicator(this.indicatorView, chordIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
