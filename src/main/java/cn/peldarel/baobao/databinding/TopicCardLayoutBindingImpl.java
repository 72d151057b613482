/*
 * Shows a TopicGuideData's tName in the card's name text, following the flag cycle: setTopicGuide
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings copies and clears them under the lock
 * and writes the text when either bit was set. The card layout and the button are found by id and
 * exposed but never written here. Construction ends with invalidateAll, so the first pass sets the
 * text even before any data is given.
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
import android.widget.TextView;

import cn.peldarel.adk.core.widget.RectLinearLayout;
import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.baobao.R;

public class TopicCardLayoutBindingImpl extends TopicCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card and button ids go into slots 2 and 3, while the name text in slot 1 is found
        // through its binding tag.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.topic_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TopicCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a RectLinearLayout, or the cast throws when the binding is created.
        super(bindingComponent, root, 0
            , (RectLinearLayout) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the name text had binding tags, so only their tags are cleared.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit; a pending 0x1 is dropped harmlessly because both
                // bits pass the 0x3 mask.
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
        // Only id 5 is consumed, and any other id returns false. A value of another type throws
        // ClassCastException.
        if (5 == variableId) {
            setTopicGuide((TopicGuideData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicGuide(@Nullable TopicGuideData TopicGuide) {
        this.mTopicGuide = TopicGuide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules the rebind; the text changes only when
        // executeBindings runs.
        notifyPropertyChanged(5);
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
            // Clearing the flags under the lock means a setter that runs during this pass sets its
            // bit again and causes a later pass.
            mDirtyFlags = 0;
        }
        TopicGuideData TopicGuide = mTopicGuide;
        String androidXmlBaobaoLibDataTopicGuideDataTName = null;

        // Example: after construction with no data, the flags are 0x2, so the branch runs with
        // TopicGuide null and the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (TopicGuide != null) {
                    // read TopicGuide.tName
                    androidXmlBaobaoLibDataTopicGuideDataTName = TopicGuide.tName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the text is written exactly when tName was
            // read.
            TextViewBindingAdapter.setText(this.nameText, androidXmlBaobaoLibDataTopicGuideDataTName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopicGuide
        flag 1 (0x2L): null
    flag mapping end*/
}
