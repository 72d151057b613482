/*
 * Shows one saved song draft in a list row: the save time, the audio clips, the song title, the
 * card author's portrait and nickname, and texts and visibility chosen by the draft's song type.
 * setDraft stores the draft, sets bit 0x1 of mDirtyFlags and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits, reads everything from
 * the draft with null checks, derives texts from the song type, and writes all eight bound views
 * in one block. Extra bits set on its local copy of the flags mark which derived texts are needed.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ItemSongDraftBindingImpl extends ItemSongDraftBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The cover and title views have ids but no bindings, so they are located by id at binding
        // indices 9 and 10 instead of by tag.
        sViewsWithIds.put(R.id.cover, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final cn.peldarel.song.widget.SongDraftAudioPlayerView audioPlayer;
    private final android.widget.TextView recordView;
    private final android.widget.TextView songNameView;
    private final android.widget.LinearLayout infoLayout;
    private final cn.peldarel.devlib.widget.BBImageView portraitView;
    private final android.widget.TextView nickNameView;

    public ItemSongDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has eleven entries: 0 is the root, 1 to 8 are the bound views, and 9 and 10
        // are the id-only cover and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSongDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Only tagged views get their tags cleared; the cover and title were found by id and keep
        // their tags.
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.audioPlayer = (cn.peldarel.song.widget.SongDraftAudioPlayerView) bindings[1];
        this.audioPlayer.setTag(null);
        this.recordView = (android.widget.TextView) bindings[3];
        this.recordView.setTag(null);
        this.songNameView = (android.widget.TextView) bindings[4];
        this.songNameView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.portraitView = (cn.peldarel.devlib.widget.BBImageView) bindings[7];
        this.portraitView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[8];
        this.nickNameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a single full pass recomputes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data maps to a variable here; any other id returns false.
        if (BR.data == variableId) {
            setDraft((cn.peldarel.song.activity.record.PostSongDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraft(cn.peldarel.song.activity.record.PostSongDraft Draft) {
        this.mDraft = Draft;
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
            // Clearing the flags under the lock means a setDraft call during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String actionButtonText = null;
        java.lang.String isWhisperUserUserBaseNickName = null;
        java.lang.String isWhisperUserUserBasePortraitUrl = null;
        int isTypeIsTypeGet1tVISIBLEIsTypeIsTypeGet1tGONE = 0;
        boolean isTypeIsTypeGet1t = false;
        boolean isTypeIsTypeGet0t = false;
        cn.peldarel.song.activity.record.PostSongDraft draft = mDraft;
        java.util.List<java.lang.String> draftAudioList = null;
        java.lang.String isWhisperSinger = null;
        java.lang.String createTimeText = null;
        java.lang.String coverUpText = null;
        java.lang.String recordViewText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // These locals live only within this pass; startTime and songType default to 0.
                long startTime = 0L;
                cn.peldarel.adk.data.song.SongInfo draftSongInfo = null;
                int songType = 0;
                cn.peldarel.adk.data.WhisperData draftCard = null;
                cn.peldarel.adk.data.UserProfileData isWhisperUser = null;
                cn.peldarel.adk.data.UserBaseData isWhisperUserUserBase = null;

                // With a null draft every read keeps its default: save time 0, null list and
                // objects, and song type 0. The row therefore renders as a type 0 draft, with
                // formatTime given 0.
                if (draft != null) {
                    // read draft.getSaveTime()
                    startTime = draft.getSaveTime();
                    // read draft.getAudioList()
                    draftAudioList = draft.getAudioList();
                    // read draft.getSongInfo()
                    draftSongInfo = draft.getSongInfo();
                    // read draft.getSongType()
                    songType = draft.getSongType();
                    // read draft.getCard()
                    draftCard = draft.getCard();
                }

                // read TimeUtil.formatTime(draft.getSaveTime())
                java.lang.String startTimeToString = cn.peldarel.adk.utils.TimeUtil.formatTime(startTime);
                // read draft.getSongType() == 1
                isTypeIsTypeGet1t = (songType) == (1);
                // read draft.getSongType() == 0
                isTypeIsTypeGet0t = (songType) == (0);
            // Song type 1 is the only value that makes the info layout visible. Every other value,
            // including a missing draft, gives View.GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeIsTypeGet1t) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(isTypeIsTypeGet1t) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Any song type other than 0 sets local bit 0x40, and that bit is what later enables
            // the coverUpText lookup; a type 0 draft never needs that text.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeIsTypeGet0t) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // From here the display values are derived. The formatted time fills
                // create_time_format, and the action button reads select_pic for type 0 and
                // publish for any other type. Null song info leaves the song name null.
                if (draftSongInfo != null) {
                    // read draft.getSongInfo().getSongWithSinger()
                    isWhisperSinger = draftSongInfo.getSongWithSinger();
                }
                // The author chain of card, user and userBase is followed one link at a time. A
                // null at any link leaves both the portrait URL and the nickname null.
                if (draftCard != null) {
                    // read draft.getCard().getUser()
                    isWhisperUser = draftCard.getUser();
                }

                // read R.string.create_time_format
                createTimeText = timeView.getResources().getString(R.string.create_time_format, startTimeToString);
                // read draft.getSongType() == 1 ? View.VISIBLE : View.GONE
                isTypeIsTypeGet1tVISIBLEIsTypeIsTypeGet1tGONE = ((isTypeIsTypeGet1t) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read draft.getSongType() == 0 ? R.string.select_pic : R.string.publish
                actionButtonText = actionButton.getResources().getString((isTypeIsTypeGet0t) ? (R.string.select_pic) : (R.string.publish));

                if (isWhisperUser != null) {
                    // read draft.getCard().getUser().userBase
                    isWhisperUserUserBase = isWhisperUser.userBase;
                }
                if (isWhisperUserUserBase != null) {
                    // read draft.getCard().getUser().userBase.getPortraitUrl()
                    isWhisperUserUserBasePortraitUrl = isWhisperUserUserBase.getPortraitUrl();
                    // read draft.getCard().getUser().userBase.getNickName()
                    isWhisperUserUserBaseNickName = isWhisperUserUserBase.getNickName();
                }
        }
        // Runs only for a non-zero type: type 1 reads song_contact, and any other type, such as 2,
        // reads cover_up.
        if ((dirtyFlags & 0x40L) != 0) {
                // read draft.getSongType() == 1 ? R.string.song_contact : R.string.cover_up
                coverUpText = recordView.getResources().getString((isTypeIsTypeGet1t) ? (R.string.song_contact) : (R.string.cover_up));
        }
        // The record text by type: 0 gives song_record, 1 gives song_contact, and 2 gives
        // cover_up. coverUpText is read only for a non-zero type, where the 0x40 step above has
        // already filled it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read draft.getSongType() == 0 ? R.string.song_record : coverUpText
                recordViewText = ((isTypeIsTypeGet0t) ? (recordView.getResources().getString(R.string.song_record)) : (coverUpText));
        }
        // All eight views are rewritten together on any draft change or full refresh. For example,
        // a type 1 draft shows publish and song_contact, and a visible info layout with the
        // author's portrait and nickname.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            cn.peldarel.song.widget.SongDraftAudioPlayerViewKt.setAudioUrls(this.audioPlayer, draftAudioList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordView, recordViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameView, isWhisperSinger);
            this.infoLayout.setVisibility(isTypeIsTypeGet1tVISIBLEIsTypeIsTypeGet1tGONE);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, isWhisperUserUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, isWhisperUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, createTimeText);
        }
    }
    // bit 0: draft, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
