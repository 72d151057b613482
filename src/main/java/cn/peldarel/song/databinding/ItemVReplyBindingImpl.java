/*
 * Binds one WhisperData to a reply card: the song and singer text, the time, two avatars, a
 * selection checkbox, an overlay view and the reply player. setWhisper marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings reads the whisper's user, reply user, description,
 * delete mode and selection with a null check at each step, then writes every view. Tapping either
 * avatar goes through one shared click callback, which reads the current whisper at tap time and
 * opens the matching user's profile through ProfileRouter.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.WDescSong;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.widget.ReplyPlayerViewKt;

public class ItemVReplyBindingImpl extends ItemVReplyBinding implements cn.peldarel.song.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // share, down and kuaijin carry no bindings. They are located by id and placed in slots 8,
        // 9 and 10 so the base class receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.down, 9);
        sViewsWithIds.put(R.id.kuaijin, 10);
    }
    // views
    @NonNull
    private final cn.peldarel.common.widget.AspectFrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView4;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ItemVReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 come from tagged views in the layout, and 8 to 10 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (cn.peldarel.song.widget.ReplyPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.selectCheckBox.setTag(null);
        this.mboundView0 = (cn.peldarel.common.widget.AspectFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.devlib.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.replyPlayerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.peldarel.song.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners are the cases of _internalCallbackOnClick: 1
        // for the user avatar and 2 for the reply user avatar.
        mCallback9 = new cn.peldarel.song.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches the avatar click listeners. They are set
                // on the first pass after construction and again only after another invalidateAll;
                // setWhisper alone never touches them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a BR.data value that is not a WhisperData throws
        // ClassCastException on the cast.
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setWhisper(@Nullable cn.peldarel.adk.data.WhisperData Whisper) {
        // The click listeners read mWhisper at tap time, so clicks use a new whisper at once,
        // while the views change only on the next pass.
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits are 0x1 for a new whisper and 0x2 for full invalidation; the 0x3 mask recomputes
        // all view values when either is present.
        cn.peldarel.adk.data.WhisperData Whisper = this.mWhisper;
        cn.peldarel.adk.data.UserProfileData WhisperUser = null;
        java.lang.String WhisperTime = null;
        cn.peldarel.adk.data.song.WDesc WhisperWDesc = null;
        cn.peldarel.adk.data.UserProfileData WhisperReplyUser = null;
        boolean WhisperDeleteModel = false;
        boolean WhisperSelect = false;
        UserBaseData WhisperUserUserBase = null;
        WDescSong WhisperWDescSong = null;
        UserBaseData WhisperReplyUserUserBase = null;
        boolean WhisperReplyUserNull = false;
        int mboundView6Visibility = 0;
        int selectCheckBoxVisibility = 0;
        java.lang.String WhisperUserUserBasePortraitUrl = null;
        java.lang.String WhisperWDescSongSongSingerStr = null;
        java.lang.String WhisperReplyUserUserBasePortraitUrl = null;
        int mboundView5Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Whisper != null) {
                    // read Whisper.user
                    WhisperUser = Whisper.getUser();
                    // read Whisper.time
                    WhisperTime = Whisper.getTime();
                    // read Whisper.wDesc
                    WhisperWDesc = Whisper.getWDesc();
                    // read Whisper.replyUser
                    WhisperReplyUser = Whisper.getReplyUser();
                    // read Whisper.deleteModel
                    WhisperDeleteModel = Whisper.isDeleteModel();
                    // read Whisper.select
                    WhisperSelect = Whisper.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(WhisperDeleteModel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Each nested read is guarded, so a missing user, description, song or user base
                // leaves its value null and the bound view gets null instead of throwing.
                if (WhisperUser != null) {
                    // read Whisper.user.userBase
                    WhisperUserUserBase = WhisperUser.userBase;
                }
                if (WhisperWDesc != null) {
                    // read Whisper.wDesc.song
                    WhisperWDescSong = WhisperWDesc.getSong();
                }
                if (WhisperReplyUser != null) {
                    // read Whisper.replyUser.userBase
                    WhisperReplyUserUserBase = WhisperReplyUser.userBase;
                }
                // read Whisper.replyUser == null
                WhisperReplyUserNull = WhisperReplyUser == null;
                // In delete mode the checkbox and the overlay view are VISIBLE. Otherwise the
                // checkbox is INVISIBLE, which keeps its space in the layout, while the overlay is
                // GONE.
                mboundView6Visibility = WhisperDeleteModel ? View.VISIBLE : View.GONE;
                selectCheckBoxVisibility = WhisperDeleteModel ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(WhisperReplyUserNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (WhisperUserUserBase != null) {
                    // read Whisper.user.userBase.portraitUrl
                    WhisperUserUserBasePortraitUrl = WhisperUserUserBase.getPortraitUrl();
                }
                if (WhisperWDescSong != null) {
                    // read Whisper.wDesc.song.songSingerStr
                    WhisperWDescSongSongSingerStr = WhisperWDescSong.getSongSingerStr();
                }
                if (WhisperReplyUserUserBase != null) {
                    // read Whisper.replyUser.userBase.portraitUrl
                    WhisperReplyUserUserBasePortraitUrl = WhisperReplyUserUserBase.getPortraitUrl();
                }
                // A whisper with no reply user makes WhisperReplyUserNull true, so the reply
                // avatar is GONE and loadImage receives a null URL. With a reply user present, the
                // avatar is VISIBLE and shows that user's portrait.
                mboundView5Visibility = WhisperReplyUserNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox's checked state follows the whisper's select flag on every pass that
            // carries bit 0x1 or 0x2.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, WhisperSelect);
            this.selectCheckBox.setVisibility(selectCheckBoxVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, WhisperWDescSongSongSingerStr);
            TextViewBindingAdapter.setText(this.mboundView3, WhisperTime);
            DataBindingImageUtil.loadImage(this.mboundView4, WhisperUserUserBasePortraitUrl);
            this.mboundView5.setVisibility(mboundView5Visibility);
            DataBindingImageUtil.loadImage(this.mboundView5, WhisperReplyUserUserBasePortraitUrl);
            this.mboundView6.setVisibility(mboundView6Visibility);
            ReplyPlayerViewKt.bindReplyDesc(this.replyPlayerView, WhisperWDesc);
        }
        // The listeners are fixed objects that look up the whisper only when tapped, so they need
        // attaching only once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
    
        // Case 1 opens the whisper's user and case 2 opens the reply user. A null whisper makes
        // the tap do nothing, and any other id takes no action.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                cn.peldarel.adk.data.WhisperData Whisper = mWhisper;

                if (ProfileRouter.INSTANCE != null && Whisper != null) {
                    UserProfileData WhisperUser = Whisper.getUser();
                    // Navigation uses the context of this binding's root view.
                    ProfileRouter.INSTANCE.openProfile(getRoot().getContext(), WhisperUser, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.peldarel.adk.data.WhisperData Whisper = mWhisper;

                if (ProfileRouter.INSTANCE != null && Whisper != null) {
                    UserProfileData WhisperReplyUser = Whisper.getReplyUser();
                    ProfileRouter.INSTANCE.openProfile(getRoot().getContext(), WhisperReplyUser, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
