/*
 * Concrete feedback binding that, besides finding its views, drives two nested bindings: a
 * privately held CommonTitleBinding and the public FeedbackVideoBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both nested ones. Flag 0x2 makes executeBindings configure the title, and flag 0x1 is raised
 * when the observed video binding reports a change; both flags are read and written under this
 * object's lock.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.R;

/**
 * 问题反馈
 *
 */
public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the inner LinearLayout, holds two includes: the common_title layout in slot 2
        // and feedback_video in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"common_title", "feedback_video"}
            , new int[] {2, 3}
            , new int[] {cn.peldarel.adk.R.layout.common_title,
                cn.peldarel.baobao.R.layout.feedback_video});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362976, 4);
        sViewsWithIds.put(2131363127, 5);
        sViewsWithIds.put(2131363128, 6);
        sViewsWithIds.put(2131362959, 7);
        sViewsWithIds.put(2131364099, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final cn.peldarel.adk.databinding.CommonTitleBinding mboundView2;

    public FeedbackActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the IncludedLayouts size: the root, the inner layout, two includes
        // and five keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes videoLayout observed local field 0; slots map to fields
        // as videoLayout 3, feedbackInput 4, submitText 5, contactText 6, imageWidget 7, countText
        // 8.
        super(bindingComponent, root, 1
            , (cn.peldarel.baobao.widget.ReportImageWidget) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.baobao.databinding.FeedbackVideoBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.adk.databinding.CommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.videoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the title flag; the nested bindings are invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        videoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (videoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        videoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the video binding, is observed, so changes in the title
                // binding never arrive here.
                return onChangeVideoLayout((cn.peldarel.baobao.databinding.FeedbackVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoLayout(cn.peldarel.baobao.databinding.FeedbackVideoBinding VideoLayout, int fieldId) {
        // Field id 0 stands for a change to the whole object; it raises flag 0x1 and returns true,
        // while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so any flag raised during the pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title setup runs only when flag 0x2 is set. After construction the flags are 0x2 and the
        // title is configured, while a later video change that raises only 0x1 skips this block
        // and just re-executes the nested bindings.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView2.setBackIcon(AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.adk.R.drawable.ic_back));
                this.mboundView2.setShowBack(true);
                this.mboundView2.setShowClose(false);
                this.mboundView2.setBackgroundColor(getColorFromResource(getRoot(), R.color.white));
                this.mboundView2.setSubtitle(getRoot().getResources().getString(R.string.feedback));
        }
        // The nested bindings are executed on every pass, whichever flags were set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(videoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
