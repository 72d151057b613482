/*
 * Shows one Noble and follows its selection. Three dirty bits drive it: 0x1 when the observed
 * isSelect LiveData changes, 0x2 when setNoble replaces the noble, and 0x4 for a full refresh from
 * invalidateAll. executeBindings re-registers the LiveData on every pass and updates the root's
 * selected state for any bit, but reloads picture and name only for 0x2 or 0x4, so a selection
 * change alone does not reload the image.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.peldarel.adk.data.Noble;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a Noble: picture and name, and its selection (the isSelect LiveData, observed while a
 * lifecycle owner is set) as the selected state of the row.
 */
public class ItemSkillNobleBindingImpl extends ItemSkillNobleBinding {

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

    public ItemSkillNobleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root LinearLayout, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSkillNobleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the noble's isSelect LiveData, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nobleImage.setTag(null);
        this.nobleNameText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 masks, so picture, name and selection are
                // all written.
                mDirtyFlags = 0x4L;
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
        // The noble is registered under the item id; other ids return false and a value of another
        // type fails the cast.
        if (BR.item == variableId) {
            setNoble((Noble) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoble(@Nullable Noble noble) {
        this.mNoble = noble;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of item; bit 0x2 makes the next pass reload the picture and name as
        // well.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isSelect LiveData, exists; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onIsSelectChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onIsSelectChanged(MutableLiveData<Boolean> isSelect, int fieldId) {
        // LiveData changes arrive with BR._all; setting 0x1 and returning true makes the base
        // class request a rebind, which then refreshes only the selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a change arriving during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        Noble noble = mNoble;
        MutableLiveData<Boolean> isSelect = null;
        Boolean isSelectValue = null;
        boolean selected = false;
        String noblePic = null;
        String nobleName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (noble != null) {
                isSelect = noble.isSelect();
            }
            // Runs on each pass so a new noble's LiveData replaces the old one in slot 0 and a
            // null noble unregisters it; otherwise the old noble's flag would keep marking this
            // row.
            updateLiveDataRegistration(0, isSelect);
            if (isSelect != null) {
                isSelectValue = isSelect.getValue();
            }
            // safeUnbox maps a null LiveData or null value to false. Example: value true makes the
            // root selected; false or null leaves it unselected.
            selected = ViewDataBinding.safeUnbox(isSelectValue);
            // the picture and the name change only with the noble itself
            if ((dirtyFlags & 0x6L) != 0) {
                if (noble != null) {
                    noblePic = noble.getNoblePic();
                    nobleName = noble.getNobleName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(selected);
        }
        // Example: only isSelect flips, so dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the image is not
        // reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingImageUtil.loadImage(this.nobleImage, noblePic);
            TextViewBindingAdapter.setText(this.nobleNameText, nobleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noble.isSelect
        flag 1 (0x2L): noble
        flag 2 (0x4L): null
    flag mapping end*/
}
