/*
 * Drives the player layout from three variables. desc goes to the video view through bindDesc,
 * while liked and state together decide whether the play button shows. Each setter marks its own
 * bit and requests a rebind, and invalidateAll sets a bit that reaches both outputs.
 * executeBindings tests the flags against two masks, so a change touches only the view that
 * depends on it.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class MediaPlayerBindingImpl extends MediaPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // like_button and voice_time carry no bound values and are located by id into slots 3 and
        // 4; the root, the play button and the video view fill slots 0 to 2, as the constructor's
        // casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_button, 3);
        sViewsWithIds.put(R.id.voice_time, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.common.widget.VideoPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the views that take bound values; setRootTag then tags the root with
        // this binding.
        this.playButton.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes by id to the matching setter; an unknown id returns false, and a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (BR.desc == variableId) {
            setDesc((WDesc) variable);
        }
        else if (BR.state == variableId) {
            setState((Integer) variable);
        }
        else if (BR.liked == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable WDesc Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable Boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liked);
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
            // Taking and clearing the flags in one locked step keeps a setter that runs during the
            // pass from losing its bit.
            mDirtyFlags = 0;
        }
        WDesc desc = mDesc;
        Integer state = mState;
        Boolean liked = mLiked;
        int playButtonVisibility = 0;

        // 0xe covers state, liked and the full refresh, so a change to desc alone skips this.
        // safeUnbox turns a null liked into false and a null state into 0. Example: liked true
        // with state 2 shows the button, state 1 hides it, and a null liked hides it whatever the
        // state is.
        if ((dirtyFlags & 0xeL) != 0) {
                // read safeUnbox(liked) && safeUnbox(state) != 1 ? View.VISIBLE : View.GONE
                playButtonVisibility = ((ViewDataBinding.safeUnbox(liked) && ViewDataBinding.safeUnbox(state) != 1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.playButton.setVisibility(playButtonVisibility);
        }
        // 0x9 covers desc and the full refresh, so changing only state or liked leaves the video
        // view untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.peldarel.common.widget.VideoPlayerViewKt.bindDesc(this.videoView, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): state
        flag 2 (0x4L): liked
        flag 3 (0x8L): null
    flag mapping end*/
}
