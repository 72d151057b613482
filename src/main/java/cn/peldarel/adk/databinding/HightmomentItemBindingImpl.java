/*
 * Binds a HeadLineNewsItem to a single TextView. setNewsItem, also reached through setVariable
 * with BR.item, stores the item and sets dirty bit 0x1. executeBindings later reads getMsg() and
 * passes the result to DataBindingUserUtil.bindHighmoment with that TextView. Both views are
 * private slots filled from the inflated root. The dirty flags are shared by the setters and
 * executeBindings under the object's lock.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;

public class HightmomentItemBindingImpl extends HightmomentItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    // ================================= 构造函数，规定了绑定rootView,sparseIntArray和dataBindingComponent
    public HightmomentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table: 0 is the root layout and 1 is the text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HightmomentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags on both bound views are reset once they have been picked up from the array.
        this.mboundView1.setTag(null);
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
        // Only BR.item is accepted; any other id returns false without changing state.
        if (BR.item == variableId) {
            setNewsItem((cn.peldarel.adk.data.HeadLineNewsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(cn.peldarel.adk.data.HeadLineNewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so one executeBindings pass covers
            // both.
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
            // Read and reset in one locked step, so a setNewsItem that races with this pass sets
            // bit 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.HeadLineNewsItem newsItem = mNewsItem;
        // 数据处理，得到要设置给view的数据的结果
        cn.peldarel.adk.data.HeadLineNewMsg newsItemMsg = null;

        // Example: setNewsItem(null) sets the flags to 0x1. The getMsg read is skipped and
        // bindHighmoment receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (newsItem != null) {
                // read newsItem.getMsg()
                newsItemMsg = newsItem.getMsg();
            }
        }

        // 执行添加完的BindingAdapter
        if ((dirtyFlags & 3L) != 0) {
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindHighmoment(this.mboundView1, newsItemMsg);
        }
    }
}
