/*
 * Maps the chords text layout into six view slots and accepts two variables, but binds no
 * expressions, so a rebind only clears the dirty flag. The root FrameLayout is slot 0, and the
 * scroll view, root layout, text view, chords mask and more view are found by id into slots 1 to 5
 * and handed to the superclass constructor. The constructor sets 0x4 so that the first rebind is
 * requested.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.R;

public class ChrodsTextBindingImpl extends ChrodsTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot index, and the casts in the private constructor rely on this
        // order; for example, slot 3 must be the TextView and slot 5 a plain View.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.chords_mask, 4);
        sViewsWithIds.put(R.id.more_view, 5);
    }
    private final FrameLayout mboundView0;

    public ChrodsTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChrodsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // chordPosition and chord route to their setters; any other id returns false, so a caller
        // can tell that the variable is not in this layout.
        if (cn.peldarel.song.BR.chordPosition == variableId) {
            setChordPosition((java.lang.Integer) variable);
        }
        else if (cn.peldarel.song.BR.chord == variableId) {
            setChord((cn.peldarel.song.bean.Chord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChordPosition(java.lang.Integer ChordPosition) {
    }
    public void setChord(cn.peldarel.song.bean.Chord Chord) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is all a pass does, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
