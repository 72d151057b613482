/*
 * Shows a TopicGuideNewData's text on the one button inside a LinearLayout root. setTopicGuide
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the bits under
 * the lock and writes the button text when either was set. Construction ends with invalidateAll,
 * so the first pass runs even before any data arrives.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.TopicGuideNewData;

public class TopicGuideNewLayoutBindingImpl extends TopicGuideNewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TopicGuideNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in slot 0 and the button in slot 1, both found through binding tags,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopicGuideNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views were found through binding tags, and both tags are cleared.
        this.topicButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; both bits pass the 0x3 mask, so a dropped 0x1 loses no
                // update.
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
        boolean variableSet = true;
        // Only id 5 is consumed. A value that is not a TopicGuideNewData throws
        // ClassCastException.
        if (5 == variableId) {
            setTopicGuide((TopicGuideNewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicGuide(@Nullable TopicGuideNewData TopicGuide) {
        this.mTopicGuide = TopicGuide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules executeBindings instead of running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means a setter that runs during this pass causes a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXmlBaobaoLibDataTopicGuideNewDataText = null;
        TopicGuideNewData TopicGuide = mTopicGuide;

        // Example: setTopicGuide with text "go" sets the flags to 0x1, and 0x1 & 0x3 = 1, so "go"
        // is read. A null TopicGuide leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (TopicGuide != null) {
                    // read TopicGuide.text
                    androidXmlBaobaoLibDataTopicGuideNewDataText = TopicGuide.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the button text, or null, whenever either flag was set.
            TextViewBindingAdapter.setText(this.topicButton, androidXmlBaobaoLibDataTopicGuideNewDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopicGuide
        flag 1 (0x2L): null
    flag mapping end*/
}
