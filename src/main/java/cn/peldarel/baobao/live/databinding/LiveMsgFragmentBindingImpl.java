/*
 * Binds the header views of a chat message screen to a ChatData and an OldWhisperData, and sends
 * taps on the certification icon to ProfileRouter. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and works out visibilities, texts and drawables only for the groups whose bits are
 * set. It then rebinds the included pop guide binding, which is watched as local field 0, so
 * changes inside it also mark this binding dirty. invalidateAll, run from the constructor, sets
 * the bit that makes every view and the click listener bind on the first pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.BaseChatData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.OldWhisperData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.adk.post.voice.RecordView;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.ChatBindingUtil;
import cn.peldarel.baobao.chat.base.widget.ChatMenuView;
import cn.peldarel.baobao.chat.databinding.PopGuideZxhDmxBinding;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import org.apache.commons.lang3.StringUtils;

public class LiveMsgFragmentBindingImpl extends LiveMsgFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 binding slots in all; slot 1 (guideContainer) holds the pop_guide_zxh_dmx
        // layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"pop_guide_zxh_dmx"},
            new int[] {8},
            new int[] {cn.peldarel.baobao.chat.R.layout.pop_guide_zxh_dmx});
        // Views found only by id, each mapped to its slot in the bindings array; slots 0 to 7 are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trans, 9);
        sViewsWithIds.put(R.id.chatmsg_nav, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.grade, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.chat_menu, 14);
        sViewsWithIds.put(R.id.chat_remind, 15);
        sViewsWithIds.put(R.id.friend_remind, 16);
        sViewsWithIds.put(R.id.gift_btn, 17);
        sViewsWithIds.put(R.id.post_layout, 18);
        sViewsWithIds.put(R.id.record_view, 19);
        sViewsWithIds.put(R.id.guide_bg, 20);
    }
    @NonNull
    private final LinearLayout container;
    /**
     * Click listener built with source id 1; it calls back into _internalCallbackOnClick and is
     * attached to certIcon only on a full invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    // Bit flags marking which bound values have to be rebound
    private long mDirtyFlags = -1L;

    public LiveMsgFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 21 slots that the private
        // constructor casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LiveMsgFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included popGuide
        // binding, field 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[11]
            , (ChatMenuView) bindings[14]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (BBImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (ImageButton) bindings[17]
            , (TextView) bindings[12]
            , (PopGuideZxhDmxBinding) bindings[8]
            , (View) bindings[20]
            , (BBListView) bindings[13]
            , (TextView) bindings[4]
            , (PostFrameLayout) bindings[18]
            , (RecordView) bindings[19]
            , (ImageButton) bindings[5]
            , (EmojiTextView) bindings[2]
            , (View) bindings[9]
            , (ImageView) bindings[3]
            );
        // Once the views are mapped, the tags used to find bound views are cleared.
        this.guideContainer.setTag(null);
        this.wPicImage.setTag(null);
        this.fateText.setTag(null);
        // Registers popGuide as a child, so its pending state and lifecycle owner follow this
        // binding.
        setContainedBinding(this.popGuide);
        this.positionText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.addFriendButton.setTag(null);
        this.nickNameText.setTag(null);
        this.certIcon.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        mCallback22 = new OnClickListener(this, 1);
        // Runs after every view field and mCallback22 are assigned, so the rebind it requests
        // finds them all ready.
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 means the pop guide changed, 0x4 oldWhisperData was set, 0x8
     * chatData was set and 0x10 is a full invalidation; bits from 0x20 up are only set on the
     * local copy in executeBindings, to record which side of each condition was taken. Setting
     * exactly 0x10 replaces the all-ones start value and falls inside both the 0x18 and 0x1c
     * masks, so every view group is bound and the click listener is attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
        popGuide.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported when this binding has any dirty bit or the pop guide still has
     * bindings of its own to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id from the layout to its typed setter and returns false for ids this
     * layout does not declare; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sysextConfigData == variableId) {
            setSysextConfigData((SysextConfigData) variable);
        }
        else if (BR.oldWhisperData == variableId) {
            setOldWhisperData((OldWhisperData) variable);
        }
        else if (BR.chatData == variableId) {
            setChatData((ChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner on to popGuide so the included layout observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChange((PopGuideZxhDmxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChange(PopGuideZxhDmxBinding childBinding, int childId) {
        // Only a change reported as BR._all marks bit 0x1, and returning true tells the base class
        // the change matters. Bit 0x1 is outside the 0x18 and 0x1c masks, so for it the pass only
        // runs executeBindingsOn(popGuide).
        if (childId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSysextConfigData(@Nullable SysextConfigData SysextConfigData) {
        this.mSysextConfigData = SysextConfigData;
    }
    /**
     * Bit 0x4 is inside 0x1c but not 0x18, so the next pass recomputes only the add-friend
     * button's visibility.
     */
    public void setOldWhisperData(@Nullable OldWhisperData OldWhisperData) {
        this.mOldWhisperData = OldWhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.oldWhisperData);
        super.requestRebind();
    }
    @Override
    public void setChatData(@Nullable ChatData ChatData) {
        this.mChatData = ChatData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are taken and cleared under the lock, so a setter called during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent pair of values.
        OldWhisperData oldWhisperData = mOldWhisperData;
        ChatData chatData = mChatData;
        User chatDataUser = null;
        String chatDataUserUserBasePosition = null;
        String chatDataUserUserBaseNickName = null;
        String chatDataWPicUrl = null;
        Drawable certIconDrawable = null;
        boolean chatDataNull = false;
        boolean chatDataUserIsSelfAndHeadCertStatusNot6 = false;
        int chatDataUserUserBaseHeadCertStatus = 0;
        boolean chatDataHideAddFriend = false;
        int chatDataBolShowFateViewVISIBLEViewGONE = 0;
        int chatDataWPicUrlEmptyViewGONEViewVISIBLE = 0;

        // 0x1c covers oldWhisperData, chatData or a full invalidation; 0x18 covers only chatData
        // or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                boolean chatDataBolShowFate = false;
                // A null chatData leaves bolShowFate false and the user and picture URL null, so
                // the fate text and the picture end up hidden.
                if (chatData != null) {
                    chatDataBolShowFate = chatData.bolShowFate();
                    chatDataUser = chatData.getUser();
                    chatDataWPicUrl = chatData.getWPicUrl();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(chatDataBolShowFate) {
                            // These branch bits go only on the local copy; later expressions test
                            // them to skip work the outcome makes irrelevant, for example 0x800
                            // (chatData not null) gates the user null check in chatDataUserNull.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                chatDataNull = chatData == null;
                if((dirtyFlags & 0x18L) != 0) {
                    if(chatDataNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                chatDataBolShowFateViewVISIBLEViewGONE = chatDataBolShowFate ? View.VISIBLE : View.GONE;
                // StringUtils.isEmpty counts null as empty, so a missing URL hides wPicImage as
                // well.
                boolean chatDataWPicUrlEmpty = StringUtils.isEmpty(chatDataWPicUrl);
                if((dirtyFlags & 0x18L) != 0) {
                    if(chatDataWPicUrlEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                UserBase chatDataUserUserBase = null;
                int chatDataUserIsSelf = 0;
                // A missing user or user base leaves isSelf and the cert status at 0 and the
                // position and nickname null.
                if (chatDataUser != null) {
                    chatDataUserUserBase = chatDataUser.userBase;
                    chatDataUserIsSelf = chatDataUser.isSelf;
                }
                chatDataWPicUrlEmptyViewGONEViewVISIBLE = chatDataWPicUrlEmpty ? View.GONE : View.VISIBLE;
                if (chatDataUserUserBase != null) {
                    chatDataUserUserBasePosition = chatDataUserUserBase.getPosition();
                    chatDataUserUserBaseHeadCertStatus = chatDataUserUserBase.getHeadCertStatus();
                    chatDataUserUserBaseNickName = chatDataUserUserBase.getNickName();
                }
                boolean chatDataUserUserBaseHeadCertStatusNot3 = chatDataUserUserBaseHeadCertStatus != 3;
                if((dirtyFlags & 0x18L) != 0) {
                    if(chatDataUserUserBaseHeadCertStatusNot3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // isSelf is compared with 1, so any other value counts as not self.
                chatDataUserIsSelfAndHeadCertStatusNot6 = (chatDataUserIsSelf == 1) && (chatDataUserUserBaseHeadCertStatus != 6);
                // Status 3 picks icon_gerenziliao; any other status, including the 0 left by
                // missing data, picks icon_gerenziliao_hui.
                certIconDrawable = chatDataUserUserBaseHeadCertStatusNot3
                        ? AppCompatResources.getDrawable(certIcon.getContext(), R.drawable.icon_gerenziliao_hui)
                        : AppCompatResources.getDrawable(certIcon.getContext(), R.drawable.icon_gerenziliao);
                if((dirtyFlags & 0x18L) != 0) {
                    if(chatDataUserIsSelfAndHeadCertStatusNot6) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // This sits outside the chatData-only block, so an oldWhisperData change (0x4) still
            // reads hideAddFriend from the current chatData.
            if (chatData != null) {
                chatDataHideAddFriend = chatData.hideAddFriend();
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(chatDataHideAddFriend) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Evaluated only when bit 0x800 records a non-null chatData; when chatData is null,
        // chatDataNull already decides the OR below.
        boolean chatDataUserNull = (dirtyFlags & 0x800L) != 0 && chatDataUser == null;
        // Read only when bit 0x80000 says hideAddFriend was false, so the OR short-circuits; a
        // null oldWhisperData counts as type 0 and never hides the button.
        boolean oldWhisperDataTType6 = (dirtyFlags & 0x80000L) != 0
                && (oldWhisperData != null ? oldWhisperData.getTType() : 0) == 6;
        // Tested only when 0x20000 says the self-and-not-6 check failed. Example: the own user
        // (isSelf 1) with status 0 shows the icon through the first test, while another user shows
        // it only with status 3.
        boolean chatDataUserUserBaseHeadCertStatus3 = (dirtyFlags & 0x20000L) != 0
                && chatDataUserUserBaseHeadCertStatus == 3;
        boolean chatDataNullOrUserNull = false;
        int certIconVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            chatDataNullOrUserNull = chatDataNull || chatDataUserNull;
            boolean showCertIcon = chatDataUserUserBaseHeadCertStatus3 || chatDataUserIsSelfAndHeadCertStatusNot6;
            if((dirtyFlags & 0x18L) != 0) {
                if(chatDataNullOrUserNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(showCertIcon) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            certIconVisibility = showCertIcon ? View.VISIBLE : View.GONE;
        }
        int addFriendVisibility = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            // The button is GONE when chatData asks to hide it or the old whisper type is 6, and
            // VISIBLE otherwise; for example, hideAddFriend false with getTType 6 gives GONE.
            boolean hideAddFriendButton = chatDataHideAddFriend || oldWhisperDataTType6;
            if((dirtyFlags & 0x1cL) != 0) {
                if(hideAddFriendButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            addFriendVisibility = hideAddFriendButton ? View.GONE : View.VISIBLE;
        }
        // Bit 0x20 means neither chatData nor its user is null; only then is the position text
        // checked, and a null or empty position hides the label.
        boolean hidePosition = (dirtyFlags & 0x20L) != 0 ? !StringHelper.isNotEmpty(chatDataUserUserBasePosition) : false;
        int positionVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // With no chatData or no user, the position is hidden whatever its text.
            if (chatDataNullOrUserNull) {
                hidePosition = true;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(hidePosition) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            positionVisibility = hidePosition ? View.GONE : View.VISIBLE;
        }

        // Views tied to chatData are written only when 0x8 or 0x10 is set;
        // ChatBindingUtil.setChatFate receives the whole ChatData, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.wPicImage.setVisibility(chatDataWPicUrlEmptyViewGONEViewVISIBLE);
            DataBindingImageUtil.setImageUrl(this.wPicImage, chatDataWPicUrl);
            this.fateText.setVisibility(chatDataBolShowFateViewVISIBLEViewGONE);
            ChatBindingUtil.setChatFate(this.fateText, chatData);
            TextViewBindingAdapter.setText(this.positionText, chatDataUserUserBasePosition);
            this.positionText.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.nickNameText, chatDataUserUserBaseNickName);
            ImageViewBindingAdapter.setImageDrawable(this.certIcon, certIconDrawable);
            this.certIcon.setVisibility(certIconVisibility);
        }
        // The add-friend visibility is written for any of the three source bits, so an
        // oldWhisperData change alone updates it.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.addFriendButton.setVisibility(addFriendVisibility);
        }
        // Attached only on a full invalidation, which the constructor always triggers; the
        // callback reads mChatData at click time, so later chatData changes need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.certIcon.setOnClickListener(mCallback22);
        }
        // Always runs, so changes inside the pop guide (bit 0x1) are bound even when no other bit
        // is set.
        executeBindingsOn(popGuide);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChatData chatData = mChatData;
        ProfileRouter profileRouterInstance = ProfileRouter.instance;

        if (profileRouterInstance != null && chatData != null) {
            User chatDataUser = chatData.getUser();

            profileRouterInstance.showUserCertDialog(getRoot().getContext(), chatDataUser);
        }
    }
}
