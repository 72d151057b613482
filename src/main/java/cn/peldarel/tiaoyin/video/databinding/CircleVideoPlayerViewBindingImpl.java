/*
 * Binds the circle video player layout to a CWhisper and a PlayStatus. Each setter stores its
 * value, ORs in its own dirty bit, notifies listeners of the property and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. avatar gets the whisper's cover URL, and icon is hidden while playing. The
 * texture view and playIcon are only looked up and get nothing bound.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class CircleVideoPlayerViewBindingImpl extends CircleVideoPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 1);
        // Only texture_view and play_icon are listed by id; avatar (slot 2) and icon (slot 3) are
        // the bound views, and the constructor clears just their tags.
        sViewsWithIds.put(R.id.play_icon, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CircleVideoPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, texture view, avatar, icon and play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircleVideoPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.video.PlayTextureView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that no setter uses. Both masks 0x5 and 0x6 contain it, so a full
                // invalidation reruns both the avatar load and the icon visibility.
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
        // Starts true and turns false only for an unknown id, so the caller learns whether this
        // layout owns the variable.
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            // A value under BR.whisper that is not a CWhisper fails the cast with
            // ClassCastException; null passes.
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else if (BR.playStatus == variableId) {
            setPlayStatus((cn.peldarel.adk.voice.PlayStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    public void setPlayStatus(@Nullable cn.peldarel.adk.voice.PlayStatus PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playStatus);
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
            // The flags are copied and then cleared under the lock, so a setter running during the
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CWhisper whisper = mWhisper;
        cn.peldarel.adk.voice.PlayStatus playStatus = mPlayStatus;
        java.lang.String whisperCoverUrl = null;
        // 0 equals View.VISIBLE, but this default is only applied to icon when the 0x6 mask is
        // hit, and then it is always overwritten first.
        int playStatusPLAYINGIconVisibility = 0;

        // 0x5 means whisper changed or all is invalid. Example: setWhisper alone leaves 0x1; 0x1 &
        // 0x5 is nonzero, so the avatar reloads, while 0x1 & 0x6 is zero, so icon keeps its
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null whisper leaves the URL null, and that null is still handed to the image
                // loader.
                if (whisper != null) {
                    whisperCoverUrl = whisper.getCoverUrl();
                }
        }
        // 0x6 means playStatus changed or all is invalid; any status other than PLAYING, null
        // included, shows icon.
        if ((dirtyFlags & 0x6L) != 0) {
                // The play icon shows whenever the video is not playing.
                playStatusPLAYINGIconVisibility = playStatus == cn.peldarel.adk.voice.PlayStatus.PLAYING ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are touched only after every value is computed, using the same masks again.
        if ((dirtyFlags & 0x5L) != 0) {
            cn.peldarel.devlib.image.BBImageLoader.loadImage(this.avatar, whisperCoverUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only icon is changed here; playIcon is never shown or hidden by this binding.
            this.icon.setVisibility(playStatusPLAYINGIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): playStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
