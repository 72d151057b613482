/*
 * Shows one Medal as an image and a title in a list item. setMedal stores the medal, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * reads medalPic and title and pushes them to the image view and the text view whenever either bit
 * is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Medal;
import cn.peldarel.baobao.profile.BR;

public class MedalUnlightItemBindingImpl extends MedalUnlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // All three views (the LinearLayout root, the image and the text) are found by binding tag
        // in slots 0 to 2, none by id.
        sViewsWithIds = null;
    }

    public MedalUnlightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedalUnlightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The medal arrives under the BR.data id; any other id is rejected with false.
        if (BR.data == variableId) {
            setMedal((cn.peldarel.adk.data.Medal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedal(@Nullable Medal medal) {
        this.mMedal = medal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a concurrent setMedal for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medalTitle = null;
        cn.peldarel.adk.data.Medal medal = mMedal;
        java.lang.String medalMedalPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null medal leaves both values null, and those nulls are still handed to the
                // image loader and to setText below.
                if (medal != null) {
                    // read medal.medalPic
                    medalMedalPic = medal.getMedalPic();
                    // read medal.title
                    medalTitle = medal.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, medalMedalPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, medalTitle);
        }
    }
}
