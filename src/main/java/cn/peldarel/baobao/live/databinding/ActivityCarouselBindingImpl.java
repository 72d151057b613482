/*
 * Binds one ActivityData into the carousel layout. setData or invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, derives visibility, image, text and colour from the data, and pushes them into the views.
 * Bit 0x1 means the data changed and 0x2 means a full refresh, so the mask 0x3 gates all the work;
 * bits 0x4 to 0x20 only record which branch a derived value took during one pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class ActivityCarouselBindingImpl extends ActivityCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: no other layout is included and every bound view is found through its
        // binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to collect. Their array slots fix the casts below, where
        // slot 2 is the animation view and slot 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.animationView.setTag(null);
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
        // Any dirty bit, including the full-refresh bit set at construction, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.ActivityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.ActivityData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings, which does the actual view updates.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setData arriving during a pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long colorLong = 0;
        java.lang.String titleTextText = null;
        java.lang.String dataIcon = null;
        cn.peldarel.adk.data.ActivityData data = mData;
        boolean hasIcon = false;
        boolean dataTypeInt1 = false;
        boolean showRoot = false;
        int rootVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                            if (data != null) {
                    // read data.textColor
                    colorLong = data.textColor;
                    // read data.text
                    titleTextText = data.text;
                    // read data.icon
                    dataIcon = data.icon;
                }


                    // read !StringHelper.isEmpty(data.icon)
                    hasIcon = !cn.peldarel.adp.lib.util.StringHelper.isEmpty(dataIcon);
                    if(hasIcon) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
        }
        // The type is read only when there is no icon, since an icon alone already decides
        // visibility; null data counts as type 0.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read data.type == 1
                    dataTypeInt1 = (data != null ? data.type : 0) == (1);
        }

        // Example: an empty icon with type 1 gives VISIBLE, an empty icon with type 2 gives GONE,
        // and a non-empty icon gives VISIBLE whatever the type.
        if ((dirtyFlags & 0x3L) != 0) {

                    // the root is shown when an icon is set or the type is 1
                    showRoot = ((hasIcon) ? (true) : (dataTypeInt1));
                    if(showRoot) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }

                // With an icon the root is VISIBLE; it is also VISIBLE for type 1, and GONE
                // otherwise.
                rootVisibility = ((showRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(rootVisibility);
            // The same icon string goes to both the image view and the SVGA view; with null data
            // the image, text and SVGA views receive null and the colour is 0.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.iconImage, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
            cn.peldarel.baobao.live.msg.MsgBindUtil.setColor(this.titleText, colorLong);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.animationView, dataIcon);
        }
    }
}
