/*
 * Drives the recording screen's dynamic views from four variables. The record state picks the
 * record button image, and the count becomes the counter text. The fullscreen flag toggles the
 * mask's visibility and the fullscreen button's top icon, and the mask drawable is forwarded to
 * the included mask binding. Each setter ORs its own dirty bit and schedules a rebind.
 * executeBindings snapshots the bits, derives only the values whose bit or the full-rebind bit
 * 0x20 is set, applies them, and then runs the include's bindings. invalidateAll and
 * hasPendingBindings cover the include too, and the close button sends the Activity a Back press.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class PostVideoStartBindingImpl extends PostVideoStartBinding implements cn.peldarel.tiaoyin.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots, 0 to 31. The include lives inside slot 1 and takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"video_32_mask"},
            new int[] {6},
            new int[] {cn.peldarel.tiaoyin.video.R.layout.video_32_mask});
        // Each value is the slot whose cast in the private constructor yields the view for that
        // id. Slots 0 to 6 have no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_aspect, 7);
        sViewsWithIds.put(R.id.toggle_progress_bar, 8);
        sViewsWithIds.put(R.id.menubar, 9);
        sViewsWithIds.put(R.id.revert, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.beauty, 12);
        sViewsWithIds.put(R.id.select_music, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
        sViewsWithIds.put(R.id.topic_view, 15);
        sViewsWithIds.put(R.id.danmaku_edit_layout, 16);
        sViewsWithIds.put(R.id.preview_textView, 17);
        sViewsWithIds.put(R.id.record_layout, 18);
        sViewsWithIds.put(R.id.record_time, 19);
        sViewsWithIds.put(R.id.record_progress, 20);
        sViewsWithIds.put(R.id.select_time, 21);
        sViewsWithIds.put(R.id.record_15, 22);
        sViewsWithIds.put(R.id.record_59, 23);
        sViewsWithIds.put(R.id.gallery, 24);
        sViewsWithIds.put(R.id.record_menu, 25);
        sViewsWithIds.put(R.id.delete, 26);
        sViewsWithIds.put(R.id.next, 27);
        sViewsWithIds.put(R.id.countdown, 28);
        sViewsWithIds.put(R.id.left_tools, 29);
        sViewsWithIds.put(R.id.top_bar, 30);
        sViewsWithIds.put(R.id.bottom_bar, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PostVideoStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must stay equal to the size passed to IncludedLayouts and cover every index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PostVideoStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0 in onFieldChange, for the included
        // videoMask binding registered below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.tiaoyin.video.view.ToggleProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Clears the tag that mapBindings used to find this view by its slot.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the include as observed field 0, so its property changes arrive in
        // onFieldChange and can set bit 0x1.
        setContainedBinding(this.videoMask);
        this.record.setTag(null);
        this.txtFullscreen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value during construction with the single
                // full-rebind bit 0x20, which every block in executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so a full rebind here also re-applies its own bindings
        // when executeBindingsOn runs it.
        videoMask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs the include's bindings.
        if (videoMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are tested in this order and the first match wins. A value of the wrong type
        // makes the cast throw ClassCastException, and an unmatched id returns false.
        if (BR.n == variableId) {
            setRecordState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else if (BR.b == variableId) {
            setMaskDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.c == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.e == variableId) {
            setFullscreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaskDrawable(@Nullable android.graphics.drawable.Drawable MaskDrawable) {
        this.mMaskDrawable = MaskDrawable;
        // This lock pairs with the snapshot in executeBindings, so a bit set here either lands in
        // the current snapshot or survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the change at once, while the views update only when
        // the scheduled rebind runs.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Example: setCount(3) sets 0x8, so the next bind passes 0x8 & 0x28 and writes "3"
            // into mboundView3 without touching the other views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable Boolean Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            // Bit 0x10 drives both the mask visibility and the fullscreen icon, because both are
            // derived in the 0x30 block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }
    @Override
    public void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
        this.mRecordState = RecordState;
        synchronized(this) {
            // Bit 0x2 is recordState; only the 0x22 blocks read it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.n);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        videoMask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field is 0, the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onVideoMaskChanged((cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVideoMaskChanged(cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding VideoMask, int fieldId) {
        // Only a change reported with id BR.a sets bit 0x1 and returns true; other ids are
        // ignored.
        if (fieldId == BR.a) {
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
        // Copying and then clearing under the lock lets setters called during this bind queue a
        // fresh pass instead of having their bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // recordState
        RecordState recordState = mRecordState;
        // maskDrawable
        Drawable maskDrawable = mMaskDrawable;
        // count
        Integer count = mCount;
        // fullscreen
        Boolean fullscreen = mFullscreen;
        // record state == RECORDING
        boolean recordStateRecording = false;
        // These defaults stand in for blocks whose bits are clear. Each is applied only under the
        // same mask that computes it, so a default never reaches a view.
        String countString = null;
        int fullscreenVisibility = 0;
        Drawable txtFullscreenDrawableTop = null;
        Drawable recordDrawable = null;

        // Runs when recordState changed or on a full rebind. For example, RECORDING selects
        // btn_luzhishipin_sel, while any other state, or null, selects btn_luzhishipin_nor.
        if ((dirtyFlags & 0x22L) != 0) {
                // read record state == RECORDING
                recordStateRecording = recordState == RecordState.RECORDING;
                // Bits 0x800 and 0x400 record which branch was taken, only in the local copy;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x22L) != 0) {
                    if(recordStateRecording) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read record state == RECORDING ? @drawable/btn_luzhishipin_sel : @drawable/btn_luzhishipin_nor
                recordDrawable = ((recordStateRecording) ? (AppCompatResources.getDrawable(record.getContext(), R.drawable.btn_luzhishipin_sel)) : (AppCompatResources.getDrawable(record.getContext(), R.drawable.btn_luzhishipin_nor)));
        }
        // Runs on a count change or a full rebind; for example, count 12 becomes the string "12".
        if ((dirtyFlags & 0x28L) != 0) {
                // a null count is shown as 0
                countString = String.valueOf(safeUnbox(count));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // a null fullscreen counts as false
                    boolean fullscreenValue = safeUnbox(fullscreen);
                // Bits 0x80 and 0x200, or 0x40 and 0x100, mark the chosen branch in the local copy
                // only.
                if((dirtyFlags & 0x30L) != 0) {
                    if(fullscreenValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read fullscreen ? VISIBLE : INVISIBLE
                fullscreenVisibility = ((fullscreenValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read fullscreen ? @drawable/icon_pingmu32 : @drawable/icon_pingmu_quanping
                txtFullscreenDrawableTop = ((fullscreenValue) ? (AppCompatResources.getDrawable(this.txtFullscreen.getContext(), R.drawable.icon_pingmu32)) : (AppCompatResources.getDrawable(this.txtFullscreen.getContext(), R.drawable.icon_pingmu_quanping)));
        }

        // Only a full rebind attaches the close listener, since no variable affects it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, countString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The parent sets the include's root visibility directly; the include's own binding
            // never sees the fullscreen value.
            this.videoMask.getRoot().setVisibility(fullscreenVisibility);
            TextViewBindingAdapter.setDrawableTop(this.txtFullscreen, txtFullscreenDrawableTop);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The drawable is pushed into the include before executeBindingsOn below, so the
            // include's pass in this same bind sees the new drawable.
            this.videoMask.setMaskDrawable(maskDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
        }
        // Runs last so the include applies the drawable that was just set on it.
        executeBindingsOn(videoMask);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The root's Context is cast to Activity, so a click on the close button acts as Back for
        // that Activity.
        if (((Activity) (getRoot().getContext())) != null) {

            ((Activity) (getRoot().getContext())).onBackPressed();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoMask
        flag 1 (0x2L): recordState
        flag 2 (0x4L): maskDrawable
        flag 3 (0x8L): count
        flag 4 (0x10L): fullscreen
        flag 5 (0x20L): null
    flag mapping end*/
}
