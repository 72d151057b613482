/*
 * Binds an FmTab to the tab item's image. setTab stores the tab and raises bit 0x1, and
 * invalidateAll raises 0x2. Either bit makes executeBindings load the tab's image URL into the
 * image view. The root and image are found by binding tag, so no id table is needed, and a null
 * tab loads a null URL.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.adk.data.FmTab;
import cn.peldarel.baobao.chat.BR;

public class FamilyTabItemLayoutBindingImpl extends FamilyTabItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FamilyTabItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root at 0 and the tagged image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FamilyTabItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image has a binding tag because an expression writes to it, and that tag is cleared
        // once the view is mapped.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask, so the first pass
                // loads the image even before any tab has been set.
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
        // Any other id returns false, and a value for this id that is not an FmTab throws
        // ClassCastException at the cast.
        if (BR.tab == variableId) {
            setTab((FmTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable FmTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to snapshot and
            // reset flags, so the change is either in the current snapshot or left for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.tab);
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
            mDirtyFlags = 0;
        }
        FmTab tab = mTab;
        java.lang.String ImgUrl = null;

        // With bits 0x1 or 0x2 set, the URL is read. For example, flags 0x1 with a tab gives its
        // imgUrl, and flags 0x2 with no tab gives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tab != null) {
                    ImgUrl = tab.imgUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loading runs under the same mask as the read, so the image is reloaded only when the
            // tab changed or a full refresh was requested.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.image, ImgUrl);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
