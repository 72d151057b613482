/*
 * Binds a MedalData to the medal share layout. mDirtyFlags uses bit 0x1 for a new medal and bit
 * 0x2 for a full invalidation. setMedal and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes the big picture URL and
 * the medal name when either bit was set. The other six views are only found, not bound.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 
 */
public class MedalShareLayoutBindingImpl extends MedalShareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.close, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.medal_image, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.medal_name, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.detail, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_weixin, 5);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_moments, 6);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_qq, 7);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_qzone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MedalShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight views named in sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MedalShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits, so the next executeBindings rewrites the picture and the
                // name even if setMedal was never called, in that case with null values.
                mDirtyFlags = 0x3L;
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
    public void setMedal(@Nullable cn.peldarel.adk.data.MedalData medal) {
        // The field is written before the flag, so the rebind the flag triggers reads the new
        // medal.
        this.mMedal = medal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so a medal reaches this binding only through setMedal.
        return false;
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
        cn.peldarel.adk.data.MedalData medal = mMedal;
        // Example: after setMedal(m) the flags are 0x1, 0x1 & 0x3 is nonzero, and both views are
        // set from m; with a null medal both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.medalImage, medal != null ? medal.getBigPicUrl() : null);
            this.medalName.setText(medal != null ? medal.getMedalName() : null);
        }
    }
}
