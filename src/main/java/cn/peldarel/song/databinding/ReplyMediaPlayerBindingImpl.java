/*
 * Drives the reply media player from a play state and a WDesc. setPlayState sets dirty bit 0x1,
 * setMediaDesc sets bit 0x2 and invalidateAll replaces the flags with 0x4, each followed by a
 * rebind request. executeBindings snapshots and clears the flags and hides the cover image when
 * the play state equals 1. It sets the video player's top corners from a dimension resource only
 * on a full invalidate, and hands the WDesc to bindDesc.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ReplyMediaPlayerBindingImpl extends ReplyMediaPlayerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 and 4 are found by id and bound only as fields; no expression uses them.
        sViewsWithIds.put(R.id.voice_time, 3);
        sViewsWithIds.put(R.id.play, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReplyMediaPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from tagged views and 3 and 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplyMediaPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.common.widget.VideoPlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the constructor ends with this call, the corner radii are set on the
                // first pass; after that they are set again only when invalidateAll runs.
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
        if (BR.playState == variableId) {
            setPlayState((Integer) variable);
        }
        else if (BR.data == variableId) {
            // The WDesc is taken under BR.data, and its setter notifies BR.data.
            setMediaDesc((WDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayState(@Nullable Integer PlayState) {
        this.mPlayState = PlayState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playState);
        super.requestRebind();
    }
    @Override
    public void setMediaDesc(@Nullable WDesc MediaDesc) {
        this.mMediaDesc = MediaDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        int coverImageVisibility = 0;
        // Fields are read once after the flags are cleared, giving one consistent snapshot for the
        // whole pass.
        java.lang.Integer playState = mPlayState;
        cn.peldarel.adk.data.song.WDesc mediaDesc = mMediaDesc;
        boolean playStateIsOne = false;

        // safeUnbox turns a null play state into 0, so an unset state compares unequal to 1 and
        // the cover stays VISIBLE; a state of 1 gives GONE, and 0 or 2 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(playState) == 1
                playStateIsOne = (ViewDataBinding.safeUnbox(playState)) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(playStateIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read playState == 1 ? View.GONE : View.VISIBLE
                coverImageVisibility = ((playStateIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.coverImage.setVisibility(coverImageVisibility);
        }
        // Only the full-invalidate bit reaches this block; setting either variable never resets
        // the corners.
        if ((dirtyFlags & 0x4L) != 0) {

            // getDimension returns the resource size in pixels as a float, and the same value is
            // used for both top corners.
            this.videoPlayer.setTopLeftCorner(this.videoPlayer.getResources().getDimension(R.dimen.default_gap_12));
            this.videoPlayer.setTopRightCorner(this.videoPlayer.getResources().getDimension(R.dimen.default_gap_12));
        }
        // The media desc is rebound on its own change or on a full invalidate; a null value is
        // passed to bindDesc as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.peldarel.common.widget.VideoPlayerViewKt.bindDesc(this.videoPlayer, mediaDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playState
        flag 1 (0x2L): mediaDesc
        flag 2 (0x4L): null
    flag mapping end*/
}
