/*
 * Wires a ConstraintLayout root and an UltraViewPager, found by id, into a binding that has no
 * expressions to evaluate. setNewsItem, reached through setVariable with BR.item, only stores the
 * item. executeBindings only clears the dirty flags, so nothing in this class writes to the pager.
 * The dirty flags still drive hasPendingBindings.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;

public class HighmomentLayoutBindingImpl extends HighmomentLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager takes slot 1 through its id; slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.adk.R.id.highmoment_pager, 1);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // ================================= 构造函数，规定了绑定rootView,sparseIntArray和dataBindingComponent
    public HighmomentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the pager.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HighmomentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.tmall.ultraviewpager.UltraViewPager) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // Returns false for any id other than BR.item. A value of the wrong type fails at the
        // cast.
        if (BR.item == variableId) {
            setNewsItem((cn.peldarel.adk.data.HeadLineNewsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 只保存数据，不触发重新绑定
    public void setNewsItem(cn.peldarel.adk.data.HeadLineNewsItem NewsItem) {
        this.mNewsItem = NewsItem;
    }

    // ================================= “脏”标记机制的核心方法之一，标记发生改变的属性
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    // 没有需要绑定的表达式，只清除脏标记
    protected void executeBindings() {
        synchronized (this) {
            // This reset is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
}
