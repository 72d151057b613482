/*
 * Fills a whisper reply row from one WhisperData: the song and singer text, a time text hidden
 * when empty, the sender's portrait, a reply-user portrait hidden when there is no reply user, and
 * the ChatWhisperView driven by the whisper's wDesc. Setting the whisper raises dirty bit 0x1 and
 * schedules a rebind. executeBindings takes the bits, walks a null-guarded chain of getters, then
 * writes every bound view. Both portraits get click listeners only when bit 0x2 is set. Each
 * listener calls back into _internalCallbackOnClick with its source id, which opens the matching
 * user's profile through ProfileRouter.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

/**
 * Implementing Listener lets the two OnClickListener wrappers call back here with their source id.
 */
public class ItemChatWhisperReplyBindingImpl extends ItemChatWhisperReplyBinding implements cn.peldarel.baobao.chat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-located views sit at indices 6 to 8, after root 0 and the tag-bound views 1 to 5;
        // the constructor passes 7, 8, 1 and 6 as downImage, kuaijinImage, chatWhisper and
        // shareImage.
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.down, 7);
        sViewsWithIds.put(R.id.kuaijin, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final cn.peldarel.devlib.widget.BBImageView mboundView4;
    private final cn.peldarel.devlib.widget.BBImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    public ItemChatWhisperReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the array size for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatWhisperReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.baobao.widget.ChatWhisperView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.devlib.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        // chatWhisper comes from tag-bound index 1, so its tag is cleared like those of the
        // private views.
        this.chatWhisper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new cn.peldarel.baobao.chat.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cn.peldarel.baobao.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 data mask and the 0x2 listener mask in
                // executeBindings.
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
        // Only the data id is accepted; a non-WhisperData value fails the cast.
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
        // Stores into mWhisper, the bindable field declared in the base class.
        this.mWhisper = WhisperData;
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
            // The bits are copied and cleared under the lock, so a whisper set mid-pass schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperUserUserBasePortraitUrl = null;
        cn.peldarel.adk.data.WhisperData whisper = mWhisper;
        cn.peldarel.adk.data.UserProfileData whisperUser = null;
        cn.peldarel.adk.data.UserBaseData whisperUserUserBase = null;
        java.lang.String whisperTime = null;
        cn.peldarel.adk.data.song.WDesc whisperWDesc = null;
        boolean whisperTimeIsEmpty = false;
        int whisperTimeVisibility = 0;
        cn.peldarel.adk.data.UserProfileData whisperReplyUser = null;
        boolean whisperReplyUserIsNull = false;
        cn.peldarel.adk.data.song.WDescSong whisperWDescSong = null;
        java.lang.String whisperWDescSongSongSingerStr = null;
        int whisperReplyUserVisibility = 0;
        cn.peldarel.adk.data.UserBaseData whisperReplyUserUserBase = null;
        java.lang.String whisperReplyUserUserBasePortraitUrl = null;

        // Every value below is recomputed whenever the whisper changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null whisper leaves all locals null or false. The time is then empty and
                // hidden, the reply portrait is hidden, both URLs are null, and chatWhisper
                // receives a null wDesc.
                if (whisper != null) {
                    // read whisper.user
                    whisperUser = whisper.getUser();
                    // read whisper.time
                    whisperTime = whisper.getTime();
                    // read whisper.wDesc
                    whisperWDesc = whisper.getWDesc();
                    // read whisper.replyUser
                    whisperReplyUser = whisper.getReplyUser();
                }
                // Each link is null-checked, so a null anywhere stops the chain and leaves the
                // later values null.
                if (whisperUser != null) {
                    // read whisper.user.userBase
                    whisperUserUserBase = whisperUser.userBase;
                }
                // read TextUtils.isEmpty(whisper.time)
                whisperTimeIsEmpty = android.text.TextUtils.isEmpty(whisperTime);
                // read (whisper.replyUser) == (null)
                whisperReplyUserIsNull = ((whisperReplyUser) == (null));
            // Records in the local copy which side of the time test was taken: 0x20 when the time
            // is empty, 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperTimeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the reply-user branch the same way: 0x8 when replyUser is null, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperReplyUserIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (whisperWDesc != null) {
                    // read whisper.wDesc.song
                    whisperWDescSong = whisperWDesc.getSong();
                }
                if (whisperReplyUser != null) {
                    // read whisper.replyUser.userBase
                    whisperReplyUserUserBase = whisperReplyUser.userBase;
                }
                // The portrait URL is read only when the user and its userBase are both non-null.
                if (whisperUserUserBase != null) {
                    // read whisper.user.userBase.portraitUrl
                    whisperUserUserBasePortraitUrl = whisperUserUserBase.getPortraitUrl();
                }
                // read TextUtils.isEmpty(whisper.time) ? View.GONE : View.VISIBLE
                whisperTimeVisibility = ((whisperTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read whisper.replyUser == null ? View.GONE : View.VISIBLE
                whisperReplyUserVisibility = ((whisperReplyUserIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // songSingerStr needs both wDesc and its song to be non-null; otherwise
                // mboundView2 gets null text.
                if (whisperWDescSong != null) {
                    // read whisper.wDesc.song.songSingerStr
                    whisperWDescSongSongSingerStr = whisperWDescSong.getSongSingerStr();
                }
                if (whisperReplyUserUserBase != null) {
                    // read whisper.replyUser.userBase.portraitUrl
                    whisperReplyUserUserBasePortraitUrl = whisperReplyUserUserBase.getPortraitUrl();
                }
        }
        // Example: a whisper with time "" and no replyUser hides mboundView3 and mboundView5 and
        // passes null as the reply portrait URL. With time "3 min" and a replyUser whose
        // portraitUrl is set, both views are visible and show those values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, whisperWDescSongSongSingerStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, whisperTime);
            // Text and visibility both derive from the same whisperTime, so a hidden view never
            // holds stale time text from this pass.
            this.mboundView3.setVisibility(whisperTimeVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.mboundView4, whisperUserUserBasePortraitUrl);
            // The reply portrait is hidden or shown before its URL is applied; both follow from
            // whether replyUser is null.
            this.mboundView5.setVisibility(whisperReplyUserVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.mboundView5, whisperReplyUserUserBasePortraitUrl);
            // bindReWdesc receives the wDesc object itself, which may be null, not a value derived
            // from it.
            cn.peldarel.baobao.widget.ChatWhisperViewKt.bindReWdesc(this.chatWhisper, whisperWDesc);
        }
        // Listeners are attached only on a full invalidate, not on whisper changes; they read
        // mWhisper when clicked, so they need no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mWhisper into a local once, so the null check and the later getter act
        // on the same object even if the field is reassigned meanwhile.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                cn.peldarel.adk.data.WhisperData whisper = mWhisper;
                // whisper != null
                boolean whisperJavaLangObjectNull = false;



                whisperJavaLangObjectNull = (whisper) != (null);
                // The profile opens only when the router instance and the whisper are both
                // non-null; the replyUser itself is passed without a check.
                if (cn.peldarel.baobao.router.ProfileRouter.INSTANCE != null && whisperJavaLangObjectNull) {




                    // Source id 2 belongs to mboundView5, so the reply user's profile is opened.
                    cn.peldarel.baobao.router.ProfileRouter.INSTANCE.openProfile(getRoot().getContext(), whisper.getReplyUser(), 0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.peldarel.adk.data.WhisperData whisper = mWhisper;
                // whisper != null
                boolean whisperJavaLangObjectNull = false;



                whisperJavaLangObjectNull = (whisper) != (null);
                // Same guard as case 2: the router instance and the whisper must both be non-null.
                if (cn.peldarel.baobao.router.ProfileRouter.INSTANCE != null && whisperJavaLangObjectNull) {




                    // Source id 1 belongs to mboundView4, so the whisper's own user profile is
                    // opened.
                    cn.peldarel.baobao.router.ProfileRouter.INSTANCE.openProfile(getRoot().getContext(), whisper.getUser(), 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): null
        flag 2 (0x4L): whisper.replyUser==null
        flag 3 (0x8L): whisper.replyUser==null
        flag 4 (0x10L): TextUtils.isEmpty(whisper.time)
        flag 5 (0x20L): TextUtils.isEmpty(whisper.time)
    flag mapping end*/
}
