/*
 * Binds the reply input layout, which has no variables: the constructor maps the FrameLayout root
 * and five id-tagged views into a six-slot array and passes slots 1 to 5 to the base class in
 * content, send, face tool, cancel, mask order. Because setVariable accepts nothing and
 * onFieldChange observes nothing, the only dirty state is the initial-bind bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CircleReplyInputActivityBindingImpl extends CircleReplyInputActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the cast order in the constructor below; swapping two
        // entries would hand the wrong view to a field, or fail the cast when the types differ.
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.content, 1);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.send, 2);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.face_tool_layout, 3);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.cancel_button, 4);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.mask_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CircleReplyInputActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CircleReplyInputActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (cn.peldarel.adk.post.widget.FaceToolLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since this layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
