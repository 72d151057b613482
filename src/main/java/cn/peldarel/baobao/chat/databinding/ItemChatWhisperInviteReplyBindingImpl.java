/*
 * Fills an invite-reply chat row from one WhisperData. The row shows an invite hint with the song
 * and singer, a picture, two lyric lines, and the invite_reply text view exposed by the base
 * class. setVariable or setWhisperData stores the whisper, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the object's lock and pushes the whisper's values into the four bound views. The
 * constructor looks up every view once, by index, from the array that mapBindings returns, so the
 * indices must match the layout.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class ItemChatWhisperInviteReplyBindingImpl extends ItemChatWhisperInviteReplyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // invite_reply is located by id and placed at index 5, after root 0 and the tag-bound
        // children 1 to 4; the constructor hands bindings[5] to the superclass.
        sViewsWithIds.put(R.id.invite_reply, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final cn.peldarel.devlib.widget.BBImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemChatWhisperInviteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus five children, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatWhisperInviteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind fills all views even if no whisper has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; bit 0x2 alone passes the
                // 0x3 mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setWhisperData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisperData(cn.peldarel.adk.data.WhisperData WhisperData) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for the data property before the rebind is scheduled.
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
            // Copying and zeroing under the lock means a setWhisperData arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperDataSongWithSinger = null;
        java.lang.String whisperDataShowPicUrl = null;
        java.lang.String whisperDataSecondLyric = null;
        java.lang.String whisperDataFirstLyric = null;
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        java.lang.String whisperDataSongWithSingerJavaLangObjectNullMboundView1AndroidStringImInvite = null;

        // 0x3 covers both a new whisper (0x1) and a full invalidate (0x2); either one recomputes
        // all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null whisper leaves every string local null, so the lyric views and the image
                // URL receive null.
                if (whisperData != null) {
                    // read whisperData.songWithSinger
                    whisperDataSongWithSinger = whisperData.getSongWithSinger();
                    // read whisperData.showPicUrl
                    whisperDataShowPicUrl = whisperData.getShowPicUrl();
                    // read whisperData.secondLyric
                    whisperDataSecondLyric = whisperData.getSecondLyric();
                    // read whisperData.firstLyric
                    whisperDataFirstLyric = whisperData.getFirstLyric();
                }


                // read (im_song_invite_hint) + (whisperData.songWithSinger)
                whisperDataSongWithSingerJavaLangObjectNullMboundView1AndroidStringImInvite = (mboundView1.getResources().getString(R.string.im_song_invite_hint)) + (whisperDataSongWithSinger);
        }
        // The title is the im_song_invite_hint string with songWithSinger appended directly, with
        // no separator.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, whisperDataSongWithSingerJavaLangObjectNullMboundView1AndroidStringImInvite);
            // The picture URL goes through DataBindingImageUtil rather than a direct setter on the
            // image view.
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.mboundView2, whisperDataShowPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, whisperDataFirstLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, whisperDataSecondLyric);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisperData
        flag 1 (0x2L): null
    flag mapping end*/
}
