/*
 * Fills an invite reply row from a WhisperData: a picture from the first entry of its picture
 * list, the song's singer text and the lyric text. setWhisper stores the data, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then walks from
 * WhisperData to WDesc, song and pictures with a null check at each step. It updates the three
 * views when bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.adk.data.song.WDescPic;
import cn.peldarel.adk.data.song.WDescSong;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

import java.util.List;

public class ItemInviteReplyBindingImpl extends ItemInviteReplyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The select view has no expression and is found by id in slot 4. Slots 1 to 3 are the
        // picture, singer and lyric views, found by binding tag.
        sViewsWithIds.put(R.id.select, 4);
    }
    private final LinearLayout mboundView0;
    private final BBImageView pictureImage;
    private final TextView singerStr;
    private final TextView lyricText;

    public ItemInviteReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, three bound views and the select view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInviteReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureImage = (BBImageView) bindings[1];
        this.pictureImage.setTag(null);
        this.singerStr = (TextView) bindings[2];
        this.singerStr.setTag(null);
        this.lyricText = (TextView) bindings[3];
        this.lyricText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation; together with bit 0x1 it forms the 0x3 mask that
                // the pass tests.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value passed under BR.data must be a WhisperData, or the cast throws.
            setWhisper((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        WhisperData whisper = mWhisper;
        boolean wDescPicNull;
        List<WDescPic> WDescGetPic;
        String whisperLyricStr;
        String wDescSongSongSingerStr;

        // Each step falls back to null, so a missing whisper, description or song leaves its text
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            WDesc wDesc;
            if (whisper != null) {
                wDesc = whisper.getWDesc();
                whisperLyricStr = whisper.getLyricStr();
            }
            else {
                whisperLyricStr = null;
                wDesc = null;
            }
            WDescSong wDescSong;
            if (wDesc != null) {
                wDescSong = wDesc.getSong();
                WDescGetPic = wDesc.getPic();
            }
            else {
                WDescGetPic = null;
                wDescSong = null;
            }
            wDescSongSongSingerStr = wDescSong != null ? wDescSong.getSongSingerStr() : null;
            wDescPicNull = (WDescGetPic) == (null);
            // Bit 0x20 records a null list and 0x10 a non-null one. The size test below runs only
            // under 0x10, so it never reads a missing list.
            if((dirtyFlags & 0x3L) != 0) {
                if(wDescPicNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            whisperLyricStr = null;
            wDescSongSongSingerStr = null;
            WDescGetPic = null;
            wDescPicNull = false;
        }
        // Example: an empty list has size 0, so this is true and no picture is shown; a list of
        // two entries gives false.
        boolean wDescPicSizeZero = (dirtyFlags & 0x10L) != 0
                && (WDescGetPic != null ? WDescGetPic.size() : 0) == 0;
        // no picture when the list is missing or empty
        boolean wDescNoPic;
        if ((dirtyFlags & 0x3L) != 0) {
            wDescNoPic = wDescPicNull || wDescPicSizeZero;
            if((dirtyFlags & 0x3L) != 0) {
                if(wDescNoPic) {
                        // Bit 0x4 is set only when at least one picture exists. It gates the
                        // get(0) below, so that call never runs on an empty list.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            wDescNoPic = false;
        }
        String wDescGetWDescPicGet0Url;
        if ((dirtyFlags & 0x4L) != 0) {
            WDescPic WDescGetPicGet0;
            if (WDescGetPic != null) {
                // Only the first entry is used, and a null entry yields a null URL.
                WDescGetPicGet0 = WDescGetPic.get(0);
            }
            else {
                WDescGetPicGet0 = null;
            }
            if (WDescGetPicGet0 != null) {
                wDescGetWDescPicGet0Url = WDescGetPicGet0.getUrl();
            }
            else {
                wDescGetWDescPicGet0Url = null;
            }
        }
        else {
            wDescGetWDescPicGet0Url = null;
        }
        String pictureUrl = null;
        // With no picture the URL stays null, so loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0 && !wDescNoPic) {
            pictureUrl = wDescGetWDescPicGet0Url;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are updated together whenever the whisper changes or everything is
            // invalidated.
            DataBindingImageUtil.loadImage(this.pictureImage, pictureUrl);
            TextViewBindingAdapter.setText(this.singerStr, wDescSongSongSingerStr);
            TextViewBindingAdapter.setText(this.lyricText, whisperLyricStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
