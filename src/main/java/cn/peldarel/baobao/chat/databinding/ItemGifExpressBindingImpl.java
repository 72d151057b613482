/*
 * Concrete binding that shows an expression's thumbnail. setData stores the value, sets bit 0x1,
 * notifies observers of the data property and requests a rebind. executeBindings reads the
 * thumbnail URL only when a bit in 0x3 is set and the data is non-null, then hands the URL to
 * DataBindingImageUtil.loadImage.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ExpressionInfo;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binding for one expression of the gif strip: its thumbnail.
 * Dirty bits: 0x1L is data and 0x2L is invalidate all.
 */
public class ItemGifExpressBindingImpl extends ItemGifExpressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the bound views by the binding tags the layout gives
        // them. The root goes to slot 0 and the image to slot 1, which is why it is given 2.
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemGifExpressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGifExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // The tag served only to locate the view during mapping, so it is cleared once the view is
        // captured.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ExpressionInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ExpressionInfo data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying the data property lets outside observers of this binding react as well; the
        // view update itself waits for the rebind scheduled on the next line.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpressionInfo data = this.data;
        String dataThumbnailUrl = null;
        // When data is null the URL stays null, but the load below still runs. The view is handed
        // null rather than being left with the previous thumbnail request.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataThumbnailUrl = data.getThumbnailUrl();
        }
        // For example, the 0x1 left by setData or the 0x2 left by invalidateAll both pass 0x3 and
        // trigger a load, while a mask of 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.image, dataThumbnailUrl);
        }
    }
}
