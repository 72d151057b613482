/*
 * Binds a Comment's content string into the contentText view. setComment, directly or through
 * setVariable with BR.item, stores the comment and sets dirty bit 0x1. executeBindings later reads
 * getContent() and applies it through TextViewBindingAdapter.setText. The FrameLayout root and
 * contentText are slots 0 and 1 of the mapped views. The dirty flags are shared under the object's
 * lock.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;

public class ItemComentContentLayoutBindingImpl extends ItemComentContentLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.FrameLayout mboundView0;

    // ================================= 构造函数，规定了绑定rootView,sparseIntArray和dataBindingComponent
    public ItemComentContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table: the root and contentText.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemComentContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even if setComment is never called.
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
            setComment((cn.peldarel.adk.data.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(cn.peldarel.adk.data.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // The OR keeps a pending 0x2, so one pass covers both bits.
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
            // Clearing under the lock lets hasPendingBindings drop to false and makes any later
            // setComment start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String commentContent = null;
        cn.peldarel.adk.data.Comment comment = mComment;

        // Example: setComment(null) sets the flags to 0x1. The content read is skipped and setText
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read comment.getContent()
                commentContent = comment.getContent();
            }
        }

        // 执行添加完的BindingAdapter
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
        }
    }
}
