/*
 * Binds a recording screen whose root is a RelativeLayout. It looks up the layout's views, swaps
 * the record button's drawable by recording state and wires the back button to the Activity's back
 * action. setRecordState marks a dirty bit and asks for a rebind; executeBindings later reads and
 * clears the flags and applies only the parts those flags cover. mDirtyFlags is the state shared
 * by the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them touches
 * it only inside synchronized(this).
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class PostAudioRecordBindingImpl extends PostAudioRecordBinding implements cn.peldarel.tiaoyin.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 21 of the bindings array; slots 0 to 2 hold the root and the
        // two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.toggle_progress_bar, 4);
        sViewsWithIds.put(R.id.menubar, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.select_music, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.topic_view, 9);
        sViewsWithIds.put(R.id.danmaku_edit_layout, 10);
        sViewsWithIds.put(R.id.preview_textView, 11);
        sViewsWithIds.put(R.id.record_layout, 12);
        sViewsWithIds.put(R.id.record_time, 13);
        sViewsWithIds.put(R.id.record_progress, 14);
        sViewsWithIds.put(R.id.select_time, 15);
        sViewsWithIds.put(R.id.record_15, 16);
        sViewsWithIds.put(R.id.record_59, 17);
        sViewsWithIds.put(R.id.record_menu, 18);
        sViewsWithIds.put(R.id.delete, 19);
        sViewsWithIds.put(R.id.next, 20);
        sViewsWithIds.put(R.id.countdown, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 22-slot array, one slot per index 0 to 21; the private constructor casts
     * each slot to its view type, so a layout that changes a view's type fails there with
     * ClassCastException.
     */
    public PostAudioRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed, which matches onFieldChange
     * always returning false. mCallback1 is built before invalidateAll schedules the first pass,
     * which attaches it.
     */
    private PostAudioRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.tiaoyin.video.view.ToggleProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (cn.peldarel.adk.core.widget.BBWowoViewPager) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordButton.setTag(null);
        setRootTag(root);
        mCallback1 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones initial value,
                // collapse to 0x2, which executeBindings treats as covering both the listener and
                // the drawable.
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
     * Returns true only when variableId equals BR.n, after handing the value to setRecordState;
     * any other id is reported as unhandled. A value that is not a RecordState fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.n == variableId) {
            setRecordState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and counts as not recording. Bit 0x1 makes the next pass recompute only the
     * record button drawable, without setting the back listener again.
     */
    public void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
        this.recordState = RecordState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.n);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.record.RecordState recordState = this.recordState;
        android.graphics.drawable.Drawable recordButtonDrawable = null;
        boolean recordStateIsRecording = false;

        // Mask 0x3 covers a state change (0x1) and a full rebind (0x2). Example: just after
        // construction the flags are 0x2 and recordState is null, so the comparison is false and
        // btn_luyin_nor is loaded; after setRecordState(RECORDING) the flags are 0x1 and
        // btn_luyin_sel is loaded.
        if ((dirtyFlags & 0x3L) != 0) {

                // read recordState == RecordState.RECORDING
                recordStateIsRecording = (recordState) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
            if((dirtyFlags & 0x3L) != 0) {
                if(recordStateIsRecording) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // recordState == RecordState.RECORDING ? btn_luyin_sel : btn_luyin_nor
                recordButtonDrawable = recordStateIsRecording ? AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_luyin_sel) : AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_luyin_nor);
        }
        // Only a full rebind sets the listener, since it never depends on recordState.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
        }
    }

    /**
     * Handles clicks from mCallback1, the only callback here, so sourceId is not checked; the root
     * view's context must be an Activity, or the cast throws ClassCastException before the null
     * check.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }

    // pending-change bits: 0x1 recordState, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
