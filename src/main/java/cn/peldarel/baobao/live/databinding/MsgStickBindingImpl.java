/*
 * Shows a StickData's title and description in two text views of a ConstraintLayout panel; the
 * close, list and send views are exposed but carry no expressions. setStick stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, reads title and desc, and pushes both into the text views. When StickData is null, both
 * strings stay null and are passed to the text views as null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MsgStickBindingImpl extends MsgStickBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions take slots 3 to 5. Slots 0 to 2 go to the
        // root and the two text views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public MsgStickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 6 is the highest slot index used (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgStickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view is held in a field, the binding tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only BR.v maps to stick. The cast throws ClassCastException if a non-null object of
        // another type is passed under that id.
        if (BR.v == variableId) {
            setStick((cn.peldarel.adk.data.StickData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStick(cn.peldarel.adk.data.StickData Stick) {
        this.mStick = Stick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
        java.lang.String stickDesc = null;
        java.lang.String stickTitle = null;
        cn.peldarel.adk.data.StickData stick = mStick;
        // A re-read happens when either the stick bit 0x1 or the invalidate bit 0x2 is set. With
        // neither bit set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stick != null) {
                    // read stick.desc
                    stickDesc = stick.getDesc();
                    // read stick.title
                    stickTitle = stick.getTitle();
                }
        }
        // This tests the same mask as the read above, so the texts are set exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stickTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stickDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stick
        flag 1 (0x2L): invalidateAll
    */
}
