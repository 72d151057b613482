/*
 * Maps the row into two slots and keeps two dirty bits: 0x1 when setTopicGuideNew stores new data,
 * and 0x2 for a full invalidate. Either bit requests a rebind. executeBindings takes and clears
 * the bits under the lock, then writes the data's text into the text view.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.TopicGuideNewData;

/**
 * Binds TopicGuideNewData.text to the one text view of the row.
 */
public class TopicGuideNewLayoutBindingImpl extends TopicGuideNewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; the text view still fills slot 1 and the root fills slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopicGuideNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopicGuideNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and the bound text view once they are mapped.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 folds into the full pass.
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

    /**
     * The module's BR has no id for topicGuideNew, so it is set only through setTopicGuideNew.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setTopicGuideNew(@Nullable TopicGuideNewData TopicGuideNew) {
        this.mTopicGuideNew = TopicGuideNew;
        // Sets only the data bit; no property observers are notified.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taken and cleared together, so a set during the pass leaves the binding dirty again.
            mDirtyFlags = 0;
        }
        TopicGuideNewData topicGuideNew = mTopicGuideNew;
        String text = null;
        // Mask 0x3 accepts either bit, and null data sets the text to null. For example,
        // setTopicGuideNew right after construction gives 0x2|0x1 = 0x3 and one setText.
        if ((dirtyFlags & 0x3L) != 0 && topicGuideNew != null) {
            text = topicGuideNew.text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
