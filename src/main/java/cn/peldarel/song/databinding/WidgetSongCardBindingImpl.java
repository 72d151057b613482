/*
 * Binds one WhisperData onto a song card. Its picture URL goes to the cover image, its
 * song-with-singer string goes to songText, and it sets the text colour of both text views through
 * bindSongTextColor. setWhisper raises bit 0x1; executeBindings takes and clears the bits and
 * reruns all four updates whenever bit 0x1 or the full-rebind bit 0x2 is set. The switch image is
 * only found by id and is not bound.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;

public class WidgetSongCardBindingImpl extends WidgetSongCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // switch_image is found by id and stored in slot 4; slots 1 to 3 are the tagged cover,
        // song and singer views.
        sViewsWithIds.put(cn.peldarel.song.R.id.switch_image, 4);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public WidgetSongCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetSongCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.adk.core.widget.StrokeTextView) bindings[2]
            , (cn.peldarel.adk.core.widget.StrokeTextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            );
        this.cover.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.songText.setTag(null);
        this.singerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x2 makes the first pass run every card update even if no whisper
                // was ever set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.WhisperData Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Copying and zeroing the flags under the lock keeps a setWhisper call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.adk.data.WhisperData whisper = this.whisper;
        java.lang.String whisperSongWithSingerWhisper = null;
        java.lang.String whisperShowPicUrlWhisper = null;

        // Mask 0x3 covers both the whisper bit and the full-rebind bit, so either one refreshes
        // the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null whisper both strings stay null, so the cover gets a null URL and
                // songText gets null text, while bindSongTextColor still receives the null
                // whisper.
                if (whisper != null) {
                        whisperSongWithSingerWhisper = whisper.getSongWithSinger();
                        whisperShowPicUrlWhisper = whisper.getShowPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.cover, whisperShowPicUrlWhisper);
            cn.peldarel.song.binder.SongBinderKt.bindSongTextColor(this.songText, whisper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songText, whisperSongWithSingerWhisper);
            cn.peldarel.song.binder.SongBinderKt.bindSongTextColor(this.singerText, whisper);
        }
    }
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
