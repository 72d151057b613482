/*
 * Wires the test screen: seven child views are found by id, the frame root fills slot 0, and a
 * first rebind is requested. The wheel-broadcast value set through setVariable or
 * setWheelBroadcast is only stored, because no view reads it. executeBindings therefore only
 * clears the pending flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class TestActivityLayoutBindingImpl extends TestActivityLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the eight-slot bindings array. Slot 0, the frame root, has
     * no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
        sViewsWithIds.put(R.id.svga_gift, 4);
        sViewsWithIds.put(R.id.url, 5);
        sViewsWithIds.put(R.id.btn_change, 6);
        sViewsWithIds.put(R.id.msg, 7);
    }

    public TestActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TestActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (cn.peldarel.adk.emoji.widget.EmojiconEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // The root is the only view not listed by id, so it is the only one whose tag is cleared.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings stays true until the scheduled pass runs.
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
        // Unknown ids return false; a value of another type fails at the cast.
        if (BR.data == variableId) {
            setWheelBroadcast((cn.peldarel.adk.data.WheelBroadcast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWheelBroadcast(cn.peldarel.adk.data.WheelBroadcast WheelBroadcast) {
        // Only stores the value; no dirty bit is set and no rebind follows.
        this.mWheelBroadcast = WheelBroadcast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, and it is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
