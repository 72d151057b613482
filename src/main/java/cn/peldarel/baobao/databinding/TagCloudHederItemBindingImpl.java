/*
 * Binds one tag-cloud topic: the name text view shows the topic's name, while the tag grid is only
 * handed to the superclass. setTopic and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes the name when either bit
 * is set.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TagCloudHederItemBindingImpl extends TagCloudHederItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.R.id.name, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.list, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TagCloudHederItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagCloudHederItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, and executeBindings masks with 0x3, so it still
                // rewrites the name. After construction the flags are 0x2, so unless setTopic runs
                // first, the first pass sets the name to null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The topic has no BR id here; it is set through setTopic.
        boolean variableSet = false;
            return variableSet;
    }

    public void setTopic(@Nullable cn.peldarel.adk.data.song.Topic topic) {
        this.mTopic = topic;
        synchronized(this) {
            // The topic is stored before the bit is set, and requestRebind schedules the pass
            // rather than running it. Several calls before the pass runs therefore end in one text
            // update with the last topic.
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
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.song.Topic topic = mTopic;
        String topicName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null topic gives a null name, so the text is still set rather than left showing
            // the previous topic.
            if (topic != null) {
                topicName = topic.getTopicName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, topicName);
        }
    }
    // bit 0: topic, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
