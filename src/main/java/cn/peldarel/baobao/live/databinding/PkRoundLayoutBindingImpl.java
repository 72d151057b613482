/*
 * Binds the PK score layout to one variable, pkSide, whose only effect on the views is the
 * progress bar's drawable. setPkSide stores the value, raises dirty bit 0x1, notifies property
 * listeners and asks for a rebind. executeBindings later snapshots and clears the flags under the
 * lock. When bit 0x1 or the full-rebind bit 0x2 is set, it picks the self or other bar drawable.
 * The progress bar is found through its binding tag at slot 1, while the other children are found
 * by id.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

public class PkRoundLayoutBindingImpl extends PkRoundLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views with no binding expression. Slot 0 is the root, and slot 1, the
     * progress bar, comes from its tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fog, 2);
        sViewsWithIds.put(R.id.score_left, 3);
        sViewsWithIds.put(R.id.score_right, 4);
        sViewsWithIds.put(R.id.pk_mask, 5);
        sViewsWithIds.put(R.id.left_view, 6);
        sViewsWithIds.put(R.id.right_view, 7);
        sViewsWithIds.put(R.id.split_line, 8);
        sViewsWithIds.put(R.id.mfb, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PkRoundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: the root, the progress bar and the eight views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PkRoundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[2]
            , (View) bindings[6]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar carries a binding tag, so it is cleared here like the root's.
        this.progressBar.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pkSide == variableId) {
            setPkSide((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPkSide(@Nullable Integer PkSide) {
        this.pkSide = PkSide;
        synchronized(this) {
            // Bit 0x1 records a changed pkSide. It is OR'ed in so that a pending full rebind (0x2)
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkSide);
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
            // Copy, then zero, under the lock. A setter that runs during this pass raises fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer pkSide = this.pkSide;
        boolean androidxDatabindingViewDataBindingSafeUnboxPkSide1 = false;
        Drawable roundLayoutProgressBarAndroidDrawableDrawable = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into 0. For example, pkSide 1 gives true and
                // bg_pk_bar_self, while null, 0 or 2 give false and bg_pk_bar_other.
                androidxDatabindingViewDataBindingSafeUnboxPkSide1 = ViewDataBinding.safeUnbox(pkSide) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPkSide1) {
                        // Bits 0x8 and 0x4 record which drawable branch this pass took.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The drawable is resolved with the progress bar's own context, so it follows that
                // view's theme.
                roundLayoutProgressBarAndroidDrawableDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                        androidxDatabindingViewDataBindingSafeUnboxPkSide1 ? R.drawable.bg_pk_bar_self : R.drawable.bg_pk_bar_other);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgressDrawable(roundLayoutProgressBarAndroidDrawableDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
