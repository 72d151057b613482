/*
 * Fills the reply recording layout from a StateViewModel and a WhisperData. setStateViewModel sets
 * dirty bit 0x1, setWhisperData sets bit 0x2 and invalidateAll replaces the flags with 0x4; each
 * then requests a rebind. executeBindings snapshots and clears the flags. It computes the player's
 * visibility from the view model when bit 0x1 or 0x4 is set, and the lyric, singer and card
 * content from the WhisperData when bit 0x2 or 0x4 is set, so changing one variable leaves the
 * other's views alone.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class RecordReplyLayoutBindingImpl extends RecordReplyLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.song_container, 5);
        sViewsWithIds.put(R.id.more_view, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecordReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 come from tagged views and 5 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecordReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (cn.peldarel.song.widget.SongReplyPlayerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.firstLyricView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLyricView.setTag(null);
        this.singerView.setTag(null);
        this.songContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks used below, 0x5 and 0x6, so a full invalidate
                // refreshes every bound view.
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
        if (BR.stateViewModel == variableId) {
            // A value of the wrong type throws ClassCastException at these casts; an unknown id
            // makes the method return false.
            setStateViewModel((StateViewModel) variable);
        }
        else if (BR.whisperData == variableId) {
            // WhisperData is registered under BR.whisperData, the id of this layout's variable.
            setWhisperData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }
    @Override
    public void setWhisperData(@Nullable WhisperData WhisperData) {
        // The field is stored before the bit is set under the lock, so a rebind that takes the
        // same lock and sees bit 0x2 also reads the new WhisperData.
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisperData);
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
        // Fields are copied once into locals so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        cn.peldarel.song.activity.record.StateViewModel stateViewModel = mStateViewModel;
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        boolean stateViewModelContentVisible = false;
        java.lang.String whisperDataSecondLyric = null;
        int stateViewModelContentVisibility = 0;
        java.lang.String whisperDataSongSingerStr = null;
        java.lang.String whisperDataFirstLyric = null;

        // Runs for a view model change or a full invalidate; with a null view model the content
        // flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (stateViewModel != null) {
                    // read stateViewModel.isContentVisible()
                    stateViewModelContentVisible = stateViewModel.isContentVisible();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateViewModelContentVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read stateViewModel.isContentVisible() ? View.VISIBLE : View.INVISIBLE
                stateViewModelContentVisibility = ((stateViewModelContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // WhisperData fields are read only when it changes or on a full invalidate; a null
        // WhisperData leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (whisperData != null) {
                    // read whisperData.getSongSingerStr()
                    whisperDataSongSingerStr = whisperData.getSongSingerStr();
                    // read whisperData.getSecondLyric()
                    whisperDataSecondLyric = whisperData.getSecondLyric();
                    // read whisperData.getFirstLyric()
                    whisperDataFirstLyric = whisperData.getFirstLyric();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLyricView, whisperDataFirstLyric);
            // bindCard gets the WhisperData object itself, null included, rather than one of the
            // strings read above.
            cn.peldarel.song.widget.SongReplyPlayerViewKt.bindCard(this.songContainer, whisperData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLyricView, whisperDataSecondLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerView, whisperDataSongSingerStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content flag maps to INVISIBLE, not GONE, so the hidden player keeps its space
            // in the layout; for example, a null view model leaves it INVISIBLE.
            this.songContainer.setVisibility(stateViewModelContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StateViewModel
        flag 1 (0x2L): WhisperData
        flag 2 (0x4L): null
    flag mapping end*/
}
