/*
 * Implements PostVideoPlayerViewBinding: it resolves the layout's views, nests the included mask
 * binding and maps three values onto the views. It hides the play button while the status is
 * PLAYING, shows or hides the mask from a Boolean and hands the description to the player view.
 * Each setter sets its own dirty bit and requests a rebind; executeBindings snapshots and clears
 * mDirtyFlags under the lock, updates only the views whose bits are set and then runs the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the nested
 * binding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.video.BR;

public class PostVideoPlayerViewBindingImpl extends PostVideoPlayerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the mask layout is included directly under the root in slot 0 and its
        // binding fills slot 3. The ids mapped below fill slots 4 to 6, with the view whose id is
        // exoView becoming videoView, and slots 1 and 2 are the player view and play button, whose
        // tags the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"video_32_mask"},
            new int[] {3},
            new int[] {cn.peldarel.tiaoyin.video.R.layout.video_32_mask});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.exoView, 4);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.content, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.audio_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PostVideoPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observed slot 0, dispatched in onFieldChange;
     * setContainedBinding links videoMask before invalidateAll schedules the first pass.
     */
    private PostVideoPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.video.PlayTextureView) bindings[4]
            , (cn.peldarel.tiaoyin.video.widget.MediaPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        this.playButton.setTag(null);
        setContainedBinding(this.videoMask);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x10, dropping any other bits, and invalidates the
                // nested binding so it refreshes too.
                mDirtyFlags = 0x10L;
        }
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
        if (videoMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches BR.j to setPlayStatus, BR.e to setMaskVisible and BR.d to setDesc, returning true
     * for those and false for any other id; a value of the wrong type fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.j == variableId) {
            setPlayStatus((cn.peldarel.adk.voice.PlayStatus) variable);
        }
        else if (BR.e == variableId) {
            setMaskVisible((Boolean) variable);
        }
        else if (BR.d == variableId) {
            setDesc((cn.peldarel.adk.data.song.WDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null counts as not PLAYING. Bit 0x2 makes the next pass update only the play button's
     * visibility among this binding's own views.
     */
    @Override
    public void setPlayStatus(@Nullable cn.peldarel.adk.voice.PlayStatus PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.j);
        super.requestRebind();
    }

    @Override
    public void setMaskVisible(@Nullable Boolean MaskVisible) {
        this.mMaskVisible = MaskVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    /**
     * Null is passed straight to bindDesc on the next pass; bit 0x8 limits that pass's own work to
     * the player view.
     */
    public void setDesc(@Nullable cn.peldarel.adk.data.song.WDesc Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoMask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoMask((cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR.a sets bit 0x1 and returns true, so the base class rebinds; any other id
     * returns false without touching the flags.
     */
    private boolean onChangeVideoMask(cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding VideoMask, int fieldId) {
        switch (fieldId) {
            case BR.a :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.voice.PlayStatus playStatus = mPlayStatus;
        java.lang.Boolean maskVisible = mMaskVisible;
        cn.peldarel.adk.data.song.WDesc desc = mDesc;
        boolean maskVisibleBoolean = false;
        int maskVisibility = 0;
        boolean playStatusIsPlaying = false;
        int playButtonVisibility = 0;

        // Each branch tests its own bit together with the full-rebind bit 0x10: 0x14 for the mask,
        // 0x12 for play status and 0x18 for the description. safeUnbox maps a null mask flag to
        // false, which gives INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(MaskVisible)
                maskVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(maskVisible);
            if((dirtyFlags & 0x14L) != 0) {
                if(maskVisibleBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(MaskVisible) ? View.VISIBLE : View.INVISIBLE
                maskVisibility = ((maskVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: setPlayStatus(PLAYING) leaves the flags at 0x2, so 0x2 & 0x12 is nonzero and
        // the play button becomes GONE, while 0x2 & 0x14 and 0x2 & 0x18 are zero and leave the
        // mask and description alone. Any other status, or null, makes the button VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read playStatus == PlayStatus.PLAYING
                playStatusIsPlaying = (playStatus) == (cn.peldarel.adk.voice.PlayStatus.PLAYING);
            if((dirtyFlags & 0x12L) != 0) {
                if(playStatusIsPlaying) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read playStatus == PlayStatus.PLAYING ? View.GONE : View.VISIBLE
                playButtonVisibility = ((playStatusIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cn.peldarel.tiaoyin.video.widget.MediaPlayerViewKt.bindDesc(this.playerView, desc);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.playButton.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.videoMask.getRoot().setVisibility(maskVisibility);
        }
        // Runs the nested binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(videoMask);
    }

    // pending-change bits: 0x1 videoMask, 0x2 playStatus, 0x4 maskVisible, 0x8 desc, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
