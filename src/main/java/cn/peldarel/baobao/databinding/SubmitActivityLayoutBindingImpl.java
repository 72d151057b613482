/*
 * Finds the views of a submit screen by id and passes them to the base class in the order its
 * constructor expects. The views include a title bar, an editor area with a background image and
 * an input, selector and remind texts, a bottom bar with three buttons, and a CenterViewPager with
 * its background and container. No variables or expressions are bound, so the binding gives typed
 * access to the views only. The dirty-flag methods just set and clear one invalidation bit, so
 * hasPendingBindings is true from construction until the first executeBindings.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.submit.CenterViewPager;

public class SubmitActivityLayoutBindingImpl extends SubmitActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts sixteen ids into slots 1–16. What matters is each slot number, which has to match
        // the cast used for it in the private constructor; the order of the put calls does not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.submit_editor, 2);
        sViewsWithIds.put(R.id.submit_background_image, 3);
        sViewsWithIds.put(R.id.submit_input, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.select_image, 6);
        sViewsWithIds.put(R.id.short_video, 7);
        sViewsWithIds.put(R.id.input_remind, 8);
        sViewsWithIds.put(R.id.submit_text_label, 9);
        sViewsWithIds.put(R.id.submit_bottom, 10);
        sViewsWithIds.put(R.id.change_btn, 11);
        sViewsWithIds.put(R.id.gallery_btn, 12);
        sViewsWithIds.put(R.id.font_btn, 13);
        sViewsWithIds.put(R.id.view_pager_layout, 14);
        sViewsWithIds.put(R.id.view_pager_bg, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SubmitActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the sixteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubmitActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 11 comes
        // first and the title bar in slot 1 comes near the end. Each cast has to match the real
        // view class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (EditText) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RectSelectImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (StrokeTextView) bindings[9]
            , (TitleBar) bindings[1]
            , (CenterViewPager) bindings[16]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only view with a binding tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first executeBindings pass runs and clears it.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything, because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock is all this pass does, since no view depends on
        // data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
