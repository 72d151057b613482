/*
 * Binds a BatchSendGiftNum to a single TextView that is itself the layout root. executeBindings
 * reads the item's horizontal text, background drawable and selection state. It then sets the
 * background, the text, and a text color chosen between R.color.batch_selected and R.color.white.
 * setSendGiftNum, also reached through setVariable with BR.item, stores the item and sets dirty
 * bit 0x1; invalidateAll sets 0x2. The flags are guarded by the object's lock.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;

public class HorizontalBatchItemBindingImpl extends HorizontalBatchItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.TextView mboundView0;

    // ================================= 构造函数，规定了绑定rootView,sparseIntArray和dataBindingComponent
    public HorizontalBatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the TextView root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HorizontalBatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L; // 不能设为0
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // ==================================setVariable用于绑定数据. variable的名字是Data布局文件里变量的名字(在xml文件里定义的).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false.
        if (BR.item == variableId) {
            setSendGiftNum((cn.peldarel.adk.data.BatchSendGiftNum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Not an override, so it can be called only through this class type or through setVariable.
     */
    public void setSendGiftNum(cn.peldarel.adk.data.BatchSendGiftNum SendGiftNum) {
        this.mSendGiftNum = SendGiftNum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // ================================= “脏”标记机制的核心方法之一，标记发生改变的属性
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    // 真正处理变动
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets hasPendingBindings drop to false until the next setter
            // call.
            mDirtyFlags = 0;
        }
        // Defaults used for a null item: no text, no background and not selected. The color stays
        // 0 until the resource lookup below replaces it.
        int androidBaseColorWhite = 0;
        java.lang.String sendGiftNumHorizonalText = null;
        android.graphics.drawable.Drawable sendGiftNumBackgroundImage = null;
        boolean sendGiftNumIsSelect = false;
        cn.peldarel.adk.data.BatchSendGiftNum sendGiftNum = mSendGiftNum;

        // Example: a selected item with flags 0x1 yields its text, its drawable and true, so the
        // color comes from R.color.batch_selected. A null item gives false and R.color.white.
        // getColorFromResource resolves the color through mboundView0's context.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sendGiftNum != null) {
                // read sendGiftNum.getHorizonalText()
                sendGiftNumHorizonalText = sendGiftNum.getHorizonalText();
                // read sendGiftNum.getBackgroundImage()
                sendGiftNumBackgroundImage = sendGiftNum.getBackgroundImage();
                // read sendGiftNum.isSelect()
                sendGiftNumIsSelect = sendGiftNum.isSelect();
            }
            // Records the selection branch in bit 0x8 (selected) or 0x4 (not selected) of the
            // local copy only. The check below still tests only 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (sendGiftNumIsSelect) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read sendGiftNum.isSelect() ? R.color.batch_selected : R.color.white
            androidBaseColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, sendGiftNumIsSelect ? R.color.batch_selected : R.color.white);
        }

        // 执行添加完的BindingAdapter
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the adapters receive a null drawable and null text, and the text
            // color is still set to white.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, sendGiftNumBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, sendGiftNumHorizonalText);
            this.mboundView0.setTextColor(androidBaseColorWhite);
        }
    }
}
