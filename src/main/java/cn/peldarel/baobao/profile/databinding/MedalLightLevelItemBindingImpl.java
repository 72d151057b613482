package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LightLevel;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * The single variable maps to dirty bit 0x1; bit 0x2 stands for a full refresh.
 */
public class MedalLightLevelItemBindingImpl extends MedalLightLevelItemBinding  {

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

    public MedalLightLevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for the root, the image and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MedalLightLevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes null values to both views even if no
        // level is set.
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
        // Other ids return false and change nothing; a value under this id that is not a
        // LightLevel throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setLightLevel((LightLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLightLevel(@Nullable LightLevel LightLevel) {
        this.lightLevel = LightLevel;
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
            // The snapshot is taken and cleared under the lock, so a set call racing with this
            // pass raises a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String lightLevelStatusTip = null;
        java.lang.String lightLevelMedalPic = null;
        cn.peldarel.adk.data.LightLevel lightLevel = this.lightLevel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null level leaves both values null, and they are still written to the views
                // below.
                if (lightLevel != null) {
                    // read lightLevel.statusTip
                    lightLevelStatusTip = lightLevel.getStatusTip();
                    // read lightLevel.medalPic
                    lightLevelMedalPic = lightLevel.getMedalPic();
                }
        }
        // Example: after setLightLevel(level) the flags hold 0x1, and 0x1 & 0x3 is nonzero, so
        // both the image and the status tip are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, lightLevelMedalPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lightLevelStatusTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lightLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
