/*
 * Binds the test page layout: mapBindings fills an eight-slot array with the root LinearLayout and
 * seven views found by id, and the private constructor casts each one to its widget type for the
 * superclass. No variables or observed fields exist, so invalidateAll and the binding pass only
 * set and clear the dirty flag.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TestNewBindingImpl extends TestNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow these layout ids, with slot 0 kept for the root, which is why
        // mapBindings gets a size of 8.
        sViewsWithIds.put(cn.peldarel.baobao.R.id.play_button, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.gift_button, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.span_text, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.svga_container, 4);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.video_view, 5);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.mp4, 6);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.svga, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TestNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TestNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, which are in field-name order: gift_button
        // (slot 2), mp4 (6), play_button (1), span_text (3), svga (7), svga_container (4) and
        // video_view (5). The two Buttons, in slots 1 and 2, could be swapped without a cast
        // failing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = false;
            return variableSet;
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
