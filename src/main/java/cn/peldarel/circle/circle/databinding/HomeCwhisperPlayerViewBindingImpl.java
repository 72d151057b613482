/*
 * Binds a media player card to a CWhisper, an Integer play state, a global playing LiveData and a
 * remote config flag. Setters and the LiveData observer set bits in mDirtyFlags: 0x1 for a playing
 * change, 0x2 for the whisper, 0x4 for the play state and 0x8 for a full invalidation.
 * executeBindings snapshots the bits and computes each view value only when a bit it depends on is
 * set. It then applies them: cover and duration from the whisper, spinner and play/pause icon from
 * the play state, the volume drawable from the playing flag, and the volume visibility from config
 * read only on a full pass.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class HomeCwhisperPlayerViewBindingImpl extends HomeCwhisperPlayerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the texture view is found by id, at slot 6; slots 1 to 5 are found through binding
        // tags in the layout.
        sViewsWithIds.put(R.id.texture_view, 6);
    }


    public HomeCwhisperPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 cover, 2 play/pause icon, 3 spinner, 4 duration text, 5 volume
        // icon, 6 texture view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCwhisperPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the playing LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.video.PlayTextureView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags used to locate each view during mapping; the texture view, found by id,
        // is left untouched.
        this.coverImage.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playPauseIcon.setTag(null);
        this.durationText.setTag(null);
        this.volumeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which every mask below (0x9, 0x8, 0xa, 0xc)
                // includes, so a full pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The whisper arrives under BR.data; any id other than data and playState returns false.
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else if (BR.playState == variableId) {
            setPlayState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPlayState(@Nullable java.lang.Integer PlayState) {
        this.playState = PlayState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This cast relies on local field 0 being registered only with the playing
                // LiveData, which happens in executeBindings.
                return onChangePlayingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayingLiveData, int fieldId) {
        // Only BR._all notifications mark bit 0x1, which the 0x9 mask picks up to refresh the
        // volume drawable.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so setter calls made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CWhisper whisper = this.whisper;
        java.lang.Integer playState = this.playState;
        android.graphics.drawable.Drawable volumeIconDrawable = null;
        int volumeIconVisibility = 0;
        java.lang.String whisperCoverUrl = null;
        java.lang.String whisperDurationString = null;
        boolean playStateIsOne = false;
        boolean playStateIsNotOne = false;
        boolean playStateIsNotTwo = false;
        int loadingProgressVisibility = 0;
        android.graphics.drawable.Drawable playPauseIconDrawable = null;
        int playPauseIconVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Fetched again from the player manager singleton on each pass that needs it.
            androidx.lifecycle.LiveData playingLiveData = cn.peldarel.player.BBMediaPlayerManager.INSTANCE.getPlayingLiveData();
            // Registers the observer on field 0, so later value changes come back through
            // onFieldChange and onChangePlayingLiveData.
            updateLiveDataRegistration(0, playingLiveData);
            java.lang.Boolean playingValue = null;
            if (playingLiveData != null) {
                playingValue = (java.lang.Boolean) playingLiveData.getValue();
            }
            // A null LiveData and a null value both count as not playing.
            boolean playing = false;
            if (playingValue != null) {
                playing = playingValue;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(playing) {
                        // These branch bits go only into the local copy, never back into
                        // mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Playing selects icon_sy_shengyin_nor; not playing selects icon_sy_shengyin_sel.
            volumeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.volumeIcon.getContext(),
                    playing ? R.drawable.icon_sy_shengyin_nor : R.drawable.icon_sy_shengyin_sel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Read only on a full pass (0x8), so a later config change does not show until
            // invalidateAll runs.
            cn.peldarel.adk.data.SyncextData syncextData = cn.peldarel.adk.base.mananger.StategyManager.getInstance().getSyncextData();
            cn.peldarel.adk.data.SysextConfigData syncextDataConf = null;
            if (syncextData != null) {
                syncextDataConf = syncextData.getConf();
            }
            // Missing sync data, a missing conf or a cardVolumeDefaultEnabled of 0 all give true;
            // any non-zero value gives false.
            boolean cardVolumeDefaultDisabled = (syncextDataConf != null ? syncextDataConf.cardVolumeDefaultEnabled : 0) == 0;
            if((dirtyFlags & 0x8L) != 0) {
                if(cardVolumeDefaultDisabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so with no config the volume icon is hidden.
            volumeIconVisibility = cardVolumeDefaultDisabled ? 8 : 0;
        }
        // 0xa is whisper (0x2) or full (0x8); a null whisper leaves both the URL and the duration
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (whisper != null) {
                // read whisper.getCoverUrl()
                whisperCoverUrl = whisper.getCoverUrl();
                // read whisper.getDurationString()
                whisperDurationString = whisper.getDurationString();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null play state into 0.
            int playStateValue = androidx.databinding.ViewDataBinding.safeUnbox(playState);
            playStateIsOne = playStateValue == 1;
            playStateIsNotOne = playStateValue != 1;
            playStateIsNotTwo = playStateValue != 2;
            if((dirtyFlags & 0xcL) != 0) {
                if(playStateIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(playStateIsNotOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(playStateIsNotTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The spinner is visible only for state 1.
            loadingProgressVisibility = playStateIsOne ? 0 : 8;
            // Every state except 2 gets icon_gudian_bofang; state 2 gets icon_apm_zanting, while
            // the visibility below hides the icon for state 2.
            playPauseIconDrawable = playStateIsNotTwo
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playPauseIcon.getContext(), R.drawable.icon_gudian_bofang)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playPauseIcon.getContext(), R.drawable.icon_apm_zanting);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the play/pause icon shows only when the state is neither 1 nor 2
            boolean playPauseIconShown = playStateIsNotOne ? playStateIsNotTwo : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(playPauseIconShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Trace: null or 0 gives spinner 8 and icon 0; 1 gives spinner 0 and icon 8; 2 gives
            // spinner 8 and icon 8.
            playPauseIconVisibility = playPauseIconShown ? 0 : 8;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null whisper, both calls here receive null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.coverImage, whisperCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, whisperDurationString);
        }
        // The spinner and icon are written only when the play state changed or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, playPauseIconDrawable);
            this.playPauseIcon.setVisibility(playPauseIconVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The volume drawable and its visibility use different masks: the drawable follows
            // playing changes, while the visibility changes only on full passes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.volumeIcon, volumeIconDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.volumeIcon.setVisibility(volumeIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
