/*
 * Fills a medal item row: a LinearLayout root containing a BBImageView for the medal picture and
 * two TextViews for the title and bottom description. The medal arrives through setMedal or
 * through setVariable with the item id, and either path sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock. When bit 0x1
 * or the full-refresh bit 0x2 is set, it reads all three values from the medal and writes them to
 * the views in one step.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Medal;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.devlib.widget.BBImageView;

public class MedalLightItemBindingImpl extends MedalLightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BBImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MedalLightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: the root at slot 0, then the image and the two text
        // views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MedalLightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here makes the first pass run even when no medal has been set,
        // passing null for all three values.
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
        // A mismatched id returns false and leaves the stored medal alone.
        if (BR.item == variableId) {
            setMedal((Medal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedal(@Nullable Medal Medal) {
        this.medal = Medal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the item change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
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
            // Zeroing the flags before the views are touched lets a setter called meanwhile set a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String medalBottomDesc = null;
        java.lang.String medalTitle = null;
        java.lang.String medalMedalPic = null;
        cn.peldarel.adk.data.Medal medal = this.medal;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null medal all three values stay null and are still passed to the views
                // below.
                if (medal != null) {
                    // read Medal.bottomDesc
                    medalBottomDesc = medal.bottomDesc();
                    // read Medal.title
                    medalTitle = medal.getTitle();
                    // read Medal.medalPic
                    medalMedalPic = medal.getMedalPic();
                }
        }
        // Example: setMedal on a bound row leaves the flags at 0x1, and 0x1 & 0x3 is 1, so the
        // picture, title and description are all rewritten together, even if only one of them
        // differs.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, medalMedalPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, medalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, medalBottomDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medal
        flag 1 (0x2L): null
    flag mapping end*/
}
