/*
 * Maps the card layout into four slots, passes the views to the base and keeps two dirty bits: 0x1
 * when setTopicGuide stores a new guide, and 0x2 for a full invalidate. Each setter call or
 * invalidate requests a rebind. executeBindings takes and clears the bits under the lock, then
 * writes the guide's name to the content text.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.whisper.R;

/**
 * Binds TopicGuideData.tName to the content text; the card and the button are id-only views.
 */
public class TopicCardLayoutBindingImpl extends TopicCardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are filled by id; slot 1, the content text, has no id entry.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.topic_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopicCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes button, content and card, read from slots 3, 1 and 2 in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.adk.core.widget.RectLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the bound content text have their tags cleared; the card and the
        // button keep theirs.
        this.contentView.setTag(null);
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
     * The module's BR has no id for topicGuide, so it is set only through setTopicGuide.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setTopicGuide(@Nullable TopicGuideData TopicGuide) {
        this.mTopicGuide = TopicGuide;
        // Marks the data as changed without notifying property observers.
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
            // Copying and clearing together means a guide set during this pass marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        TopicGuideData topicGuide = mTopicGuide;
        String name = null;
        // Mask 0x3 accepts either bit. A fresh binding given a guide holds 0x2|0x1 = 0x3 and sets
        // the text once; a null guide passes null.
        if ((dirtyFlags & 0x3L) != 0 && topicGuide != null) {
            name = topicGuide.tName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
