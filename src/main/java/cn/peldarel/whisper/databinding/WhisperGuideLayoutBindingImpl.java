/*
 * Puts a WhisperGuideData on the guide layout: its text goes into contentView and its portrait URL
 * into imageView. setData stores the object, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the instance
 * lock and writes both views when either bit is set. mDirtyFlags is the state shared between the
 * setters and that pass, so each later read and write of it holds the lock.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WhisperGuideData;
import cn.peldarel.baobao.widget.WhisperContentView;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

public class WhisperGuideLayoutBindingImpl extends WhisperGuideLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids bg and public_btn are found by id and go to slots 3 and 4 of the bindings
        // array. As the constructor casts show, slots 0 to 2 hold the root layout and the two
        // bound views.
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.public_btn, 4);
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public WhisperGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WhisperGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[3]
            , (WhisperContentView) bindings[2]
            , (BBImageView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are written once even if setData is never called;
        // with null data both views are given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is replaced; that does no
                // harm because 0x2 alone already passes the 0x3 test.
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
            setData((WhisperGuideData) variable);
        }
        else {
            // Unknown variable ids return false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(WhisperGuideData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataText = null;
        WhisperGuideData data = mData;
        String dataPortraitUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.text;
                    // read data.portraitUrl
                    dataPortraitUrl = data.portraitUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, dataText);
            DataBindingImageUtil.setImageUrl(this.imageView, dataPortraitUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
