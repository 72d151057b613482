/*
 * Binds the recording screen. RecordData sets the visibility of the delete, done, select-file and
 * swap-camera buttons, the flash icon and the progress bar, while RecordActivty supplies their
 * click handlers. Each setter ORs a bit into mDirtyFlags (0x1 for data, 0x2 for the activity) and
 * requests a rebind; invalidateAll sets 0x4. executeBindings then takes and clears the flags under
 * the lock and updates only the view groups whose bits are set, so several setter calls before a
 * pass collapse into one update. The back button is wired through OnClickListener with source id 1
 * and calls finish on the activity.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobaoplayer.BR;
import cn.peldarel.baobaoplayer.R;
import cn.peldarel.baobaoplayer.data.RecordData;
import cn.peldarel.baobaoplayer.generated.callback.OnClickListener;
import cn.peldarel.baobaoplayer.record.RecordActivty;
import cn.peldarel.baobaoplayer.record.RecordView;

public class ActivityRecordActivtyBindingImpl extends ActivityRecordActivtyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 9 to 11 of the 12-slot array.
        // Slots 0 to 8 hold the views found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_view, 9);
        sViewsWithIds.put(R.id.remind, 10);
        sViewsWithIds.put(R.id.title, 11);
    }
    // views
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final ImageButton flashButton;
    /**
     * Created once in the constructor with source id 1. Its clicks go to _internalCallbackOnClick
     * instead of through a cached listener.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    // cached listeners
    @Nullable
    private OnClickListenerImpl mRecordActivtyDeleteAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mRecordActivtySwapCameraAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mRecordActivtyRecordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mRecordActivtyDoneAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mRecordActivtySelectFileAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mRecordActivtyFlashAndroidViewViewOnClickListener;

    public ActivityRecordActivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the layout: controls is 0, progressBar 3, selectFileButton 4,
     * deleteButton 5, recordButton 6, swapCameraButton 7 and doneButton 8.
     */
    private ActivityRecordActivtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[3]
            , (ImageButton) bindings[6]
            , (RecordView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[11]
            );
        // mapBindings has already read the layout tags, so each bound view's tag is cleared. The
        // id-only views in slots 9 to 11 are left alone.
        this.controls.setTag(null);
        this.deleteButton.setTag(null);
        this.doneButton.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.flashButton = (ImageButton) bindings[2];
        this.flashButton.setTag(null);
        this.progressBar.setTag(null);
        this.recordButton.setTag(null);
        this.selectFileButton.setTag(null);
        this.swapCameraButton.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Comes after every field is assigned, because the first binding pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so a full invalidation refreshes the
                // data views, the activity listeners and the back listener together.
                mDirtyFlags = 0x4L;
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
        if (BR.recordDataVariable == variableId) {
            setRecordData((RecordData) variable);
        }
        else if (BR.recordActivtyVariable == variableId) {
            setRecordActivty((RecordActivty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordData(@Nullable RecordData recordData) {
        this.mRecordData = recordData;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a call racing with a
            // pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, using the recordData variable id.
        notifyPropertyChanged(BR.recordDataVariable);
        super.requestRebind();
    }
    @Override
    public void setRecordActivty(@Nullable RecordActivty recordActivty) {
        this.mRecordActivty = recordActivty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordActivtyVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, then work on the copy. A setter that runs during the pass
        // sets its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0, false and null. These are the values applied when recordData or
        // recordActivty is null.
        int recordDataFlashMode = 0;
        RecordActivty recordActivty = mRecordActivty;
        View.OnClickListener recordActivtyDeleteAndroidViewViewOnClickListener = null;
        RecordData recordData = mRecordData;
        View.OnClickListener recordActivtySwapCameraAndroidViewViewOnClickListener = null;
        View.OnClickListener recordActivtyRecordAndroidViewViewOnClickListener = null;
        long recordDataDuration = 0;
        boolean recordDataDurationPositive = false;
        boolean recordDataDurationZero = false;
        int recordDataDurationPositiveViewVISIBLEViewGONE = 0;
        int recordDataDurationZeroViewVISIBLEViewGONE = 0;
        int selectFileButtonVisibility = 0;
        View.OnClickListener recordActivtyDoneAndroidViewViewOnClickListener = null;
        View.OnClickListener recordActivtySelectFileAndroidViewViewOnClickListener = null;
        int progressBarProgress = 0;
        View.OnClickListener recordActivtyFlashAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With recordData null, duration stays 0 and flashMode 0, so the screen looks like
                // an empty recording with the flash off.
                if (recordData != null) {
                    // read recordData.flashMode
                    recordDataFlashMode = recordData.flashMode;
                    // read recordData.duration
                    recordDataDuration = recordData.duration;
                }

                // read (recordData.duration) > (0L)
                recordDataDurationPositive = recordDataDuration > 0L;
                // read (recordData.duration) == (0L)
                recordDataDurationZero = recordDataDuration == 0L;
            if((dirtyFlags & 0x5L) != 0) {
                if(recordDataDurationPositive) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordDataDurationZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (recordData.duration) > (0L) ? View.VISIBLE : View.GONE
                recordDataDurationPositiveViewVISIBLEViewGONE = ((recordDataDurationPositive) ? (View.VISIBLE) : (View.GONE));
                // read (recordData.duration) == (0L) ? View.VISIBLE : View.GONE
                recordDataDurationZeroViewVISIBLEViewGONE = ((recordDataDurationZero) ? (View.VISIBLE) : (View.GONE));
                // the file selection button is shown while nothing has been recorded
                selectFileButtonVisibility = recordDataDurationZeroViewVISIBLEViewGONE;
            // read (int) Math.min((recordData.duration) / (10000000L), 1000L)
            progressBarProgress = (int) Math.min(recordDataDuration / 10000000L, 1000L);
        }

        // Listeners are prepared only when the activity is non-null. Each one reuses the cached
        // object or creates and caches it, and setValue retargets it and returns it. Without an
        // activity the locals stay null, and the listener block below detaches clicks from all six
        // views.
        if ((dirtyFlags & 0x6L) != 0 && recordActivty != null) {

                // read recordActivty::onDelete
                recordActivtyDeleteAndroidViewViewOnClickListener = (((mRecordActivtyDeleteAndroidViewViewOnClickListener == null) ? (mRecordActivtyDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRecordActivtyDeleteAndroidViewViewOnClickListener).setValue(recordActivty));
                // read recordActivty::onSwapCamera
                recordActivtySwapCameraAndroidViewViewOnClickListener = (((mRecordActivtySwapCameraAndroidViewViewOnClickListener == null) ? (mRecordActivtySwapCameraAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRecordActivtySwapCameraAndroidViewViewOnClickListener).setValue(recordActivty));
                // read recordActivty::onRecord
                recordActivtyRecordAndroidViewViewOnClickListener = (((mRecordActivtyRecordAndroidViewViewOnClickListener == null) ? (mRecordActivtyRecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRecordActivtyRecordAndroidViewViewOnClickListener).setValue(recordActivty));
                // read recordActivty::onDone
                recordActivtyDoneAndroidViewViewOnClickListener = (((mRecordActivtyDoneAndroidViewViewOnClickListener == null) ? (mRecordActivtyDoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mRecordActivtyDoneAndroidViewViewOnClickListener).setValue(recordActivty));
                // read recordActivty::onSelectFile
                recordActivtySelectFileAndroidViewViewOnClickListener = (((mRecordActivtySelectFileAndroidViewViewOnClickListener == null) ? (mRecordActivtySelectFileAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mRecordActivtySelectFileAndroidViewViewOnClickListener).setValue(recordActivty));
                // read recordActivty::onFlash
                recordActivtyFlashAndroidViewViewOnClickListener = (((mRecordActivtyFlashAndroidViewViewOnClickListener == null) ? (mRecordActivtyFlashAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mRecordActivtyFlashAndroidViewViewOnClickListener).setValue(recordActivty));
        }
        // Visibility example: duration 0 shows select-file and swap-camera and hides delete and
        // done, and duration 5 does the reverse. A negative duration hides all four, since both
        // tests fail.
        if ((dirtyFlags & 0x5L) != 0) {
            this.deleteButton.setVisibility(recordDataDurationPositiveViewVISIBLEViewGONE);
            this.doneButton.setVisibility(recordDataDurationPositiveViewVISIBLEViewGONE);
            // Calls the static adapter directly. With recordData null it passes mode 0, which
            // gives the enabled flash-off icon.
            RecordData.setFlashImage(this.flashButton, recordDataFlashMode);
            // Progress is duration / 10,000,000 capped at 1000. So 2,500,000,000 gives 250,
            // 9,999,999 gives 0 by integer division, and 20,000,000,000 gives 1000.
            this.progressBar.setProgress(progressBarProgress);
            this.selectFileButton.setVisibility(selectFileButtonVisibility);
            this.swapCameraButton.setVisibility(recordDataDurationZeroViewVISIBLEViewGONE);
        }
        // The back listener depends on neither variable, so it is attached only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        // Runs on a new activity or a full invalidation. With a null activity each view gets a
        // null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.deleteButton.setOnClickListener(recordActivtyDeleteAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(recordActivtyDoneAndroidViewViewOnClickListener);
            this.flashButton.setOnClickListener(recordActivtyFlashAndroidViewViewOnClickListener);
            this.recordButton.setOnClickListener(recordActivtyRecordAndroidViewViewOnClickListener);
            this.selectFileButton.setOnClickListener(recordActivtySelectFileAndroidViewViewOnClickListener);
            this.swapCameraButton.setOnClickListener(recordActivtySwapCameraAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RecordActivty value;
        /**
         * Returns null for a null activity, so the binder gets no listener. The field is still
         * overwritten, and onClick relies on it being non-null.
         */
        public OnClickListenerImpl setValue(RecordActivty value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onDelete on whichever activity setValue stored last.
            this.value.onDelete(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onSwapCamera. One instance per binding is
     * reused across passes.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RecordActivty value;
        public OnClickListenerImpl1 setValue(RecordActivty value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSwapCamera(arg0); 
        }
    }
    /**
     * Forwards to onRecord; it is bound to recordButton.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private RecordActivty value;
        public OnClickListenerImpl2 setValue(RecordActivty value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRecord(arg0); 
        }
    }
    /**
     * Forwards to onDone; it is bound to doneButton.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private RecordActivty value;
        public OnClickListenerImpl3 setValue(RecordActivty value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDone(arg0); 
        }
    }
    /**
     * Forwards to onSelectFile; it is bound to selectFileButton.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private RecordActivty value;
        public OnClickListenerImpl4 setValue(RecordActivty value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectFile(arg0); 
        }
    }
    /**
     * Forwards to onFlash. It is bound to flashButton, whose image and enabled state come from
     * RecordData.setFlashImage, so in mode 2 the disabled button takes no clicks.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private RecordActivty value;
        public OnClickListenerImpl5 setValue(RecordActivty value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFlash(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RecordActivty recordActivty = mRecordActivty;
        // sourceId goes unchecked because id 1 is the only source. A back click before
        // setRecordActivty does nothing.
        boolean recordActivtyJavaLangObjectNull = false;

        recordActivtyJavaLangObjectNull = (recordActivty) != (null);
        if (recordActivtyJavaLangObjectNull) {
            recordActivty.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
