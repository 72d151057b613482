/*
 * Binds a CWhisper to the video player inside the included content layout. The root FrameLayout is
 * slot 0, and the include is found by id at slot 1, then wrapped with
 * VideoDetailContentBinding.bind. setWhisper marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings hands the whisper to bindWhisper on either bit.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class VideoDetailActivityBindingImpl extends VideoDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bind is called only when slot 1 holds a view; otherwise content is passed as null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? cn.peldarel.tiaoyin.video.databinding.VideoDetailContentBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.whisper is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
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
            // Snapshot and clear in one locked step, so a setWhisper during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CWhisper whisper = mWhisper;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on a full refresh as well as after setWhisper. Example: the constructor
            // leaves 0x2, so if no whisper was set yet, the first pass calls bindWhisper with
            // null.
            cn.peldarel.tiaoyin.video.view.CircleVideoPlayerViewKt.bindWhisper(this.content.videoPlayer, whisper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): null
    flag mapping end*/
}
