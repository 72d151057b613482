/*
 * Binds a text and a visibility value onto a dialog row that holds a TextView and a plain View
 * inside a FrameLayout. Each setter stores its value, sets its own dirty bit (0x1 for visibility,
 * 0x2 for text) and requests a rebind. executeBindings then updates only the views whose inputs
 * changed, using mask 0x5 for the visibility and mask 0x6 for the text. Bit 0x4, set by
 * invalidateAll, falls under both masks and forces a full pass.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.circle.circle.BR;

public class ItemMoreDialogBindingImpl extends ItemMoreDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView mboundView1;
    private final View mboundView2;

    public ItemMoreDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 is the frame, 1 the TextView and 2 the plain View. None of them is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 masks, so both views are refreshed on the
                // next pass.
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
        // Two variable ids are routed here: BR.visibility takes an Integer and BR.data takes the
        // String text. A value of the wrong type throws ClassCastException; any other id returns
        // false.
        if (BR.visibility == variableId) {
            setVisibility((Integer) variable);
        }
        else if (BR.data == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass rewrites only the text and leaves the plain View's visibility
     * as it is.
     */
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, so the next pass recomputes only the plain View's visibility.
     */
    public void setVisibility(Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Visibility = mVisibility;
        String Text = mText;
        int mboundView2VisibilityValue = 0;

        // Only zero versus nonzero matters here. safeUnbox turns null into 0, which gives GONE,
        // and any other value, for example 1, gives VISIBLE. If only setText was called, the flags
        // are 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                    // a value of 0 hides mboundView2
                    final boolean visibilityInt0 = ViewDataBinding.safeUnbox(Visibility) == 0;

                        if((dirtyFlags & 0x5L) != 0) {
                            if(visibilityInt0)
                                {
                                        // The chosen branch is recorded in the local copy of the
                                        // flags: 0x10 for GONE, 0x8 for VISIBLE.
                                        dirtyFlags |= 0x10L;
                                }
                            else
                                {
                                        dirtyFlags |= 0x8L;
                                }
                        }


                    mboundView2VisibilityValue = ((visibilityInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs for bit 0x2 or bit 0x4, so a null text is written as null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, Text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(mboundView2VisibilityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
