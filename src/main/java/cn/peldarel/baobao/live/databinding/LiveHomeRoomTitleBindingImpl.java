/*
 * Binds the live home section title from a LiveHomeTitleData: a title, a description and an icon
 * loaded from a url. setTitleData or invalidateAll set a bit in mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears the flags and, if either low bit
 * was set, writes all three views. A null title data clears both texts and passes a null url to
 * the image loader.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveHomeTitleData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class LiveHomeRoomTitleBindingImpl extends LiveHomeRoomTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all four views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    public LiveHomeRoomTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3 the description, as
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveHomeRoomTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.content.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 1 in place of the all-ones start value and schedules the first pass, so the
        // views are written even before any data is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setTitleData((LiveHomeTitleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is set under the lock that executeBindings snapshots it with, so a call made during
     * a pass leads to another pass.
     */
    public void setTitleData(LiveHomeTitleData titleData) {
        this.mTitleData = titleData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads mTitleData once into a local; the getters run only when bit 0 or bit 1 is set, and all
     * three views are written in that same case.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleDataDesc = null;
        String titleDataTitle = null;
        String titleDataIconUrl = null;
        LiveHomeTitleData titleData = mTitleData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (titleData != null) {
                    titleDataTitle = titleData.getTitle();
                    titleDataIconUrl = titleData.getIconUrl();
                    titleDataDesc = titleData.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, titleDataDesc);
            DataBindingImageUtil.loadImage(this.imageView, titleDataIconUrl);
            TextViewBindingAdapter.setText(this.title, titleDataTitle);
        }
    }
    // bit 0: title data changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
