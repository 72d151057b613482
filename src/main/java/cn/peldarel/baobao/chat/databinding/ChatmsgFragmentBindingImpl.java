/*
 * Binds a chat screen's header from a ChatData: avatar, nickname, position, fate view, user grade
 * and cert icon. It also shows the gift header from a SayHello, and passes lifecycle, invalidation
 * and pending checks to four included bindings. Setters store a value, set that value's dirty bit
 * and request a rebind. executeBindings takes and clears the flags under the lock, then recomputes
 * only the groups whose mask matches. Tapping the cert icon opens a cert dialog for the chat's
 * user through ProfileRouter.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.ChatBindingUtil;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;

import org.apache.commons.lang3.StringUtils;

public class ChatmsgFragmentBindingImpl extends ChatmsgFragmentBinding implements cn.peldarel.baobao.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes sit in three parents. Two go in the root (index 0) into slots 10 and 11, the
        // user grade goes inside view 1 into slot 8, and the gift header goes inside view 6 into
        // slot 9, all in a 26-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"chatmsg_gift_express_layout", "pop_guide_zxh_dmx"},
            new int[] {10, 11},
            new int[] {cn.peldarel.baobao.chat.R.layout.chatmsg_gift_express_layout, cn.peldarel.baobao.chat.R.layout.pop_guide_zxh_dmx});
        sIncludes.setIncludes(1, 
            new String[] {"user_grade_layout"},
            new int[] {8},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        sIncludes.setIncludes(6, 
            new String[] {"chat_gift_header"},
            new int[] {9},
            new int[] {cn.peldarel.baobao.chat.R.layout.chat_gift_header});
        // Views found by id take slots 12 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chatmsg_nav, 12);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.back, 13);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.add_friend, 14);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.remind_divid, 15);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chatmsg_list, 16);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_remind, 17);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_menu, 18);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.friend_remind, 19);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.gift_btn, 20);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.post, 21);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.post_layout, 22);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.btn_feedback, 23);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.record_view, 24);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.guide_bg, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ChatmsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ChatmsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves fields 0 to 3 for the included bindings, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (cn.peldarel.baobao.chat.base.widget.ChatMenuView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (cn.peldarel.adk.core.widget.KeyboardRelativeLayout) bindings[0]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (cn.peldarel.baobao.chat.databinding.ChatmsgGiftExpressLayoutBinding) bindings[10]
            , (android.widget.ImageButton) bindings[20]
            , (cn.peldarel.baobao.chat.databinding.ChatGiftHeaderBinding) bindings[9]
            , (cn.peldarel.baobao.chat.databinding.PopGuideZxhDmxBinding) bindings[11]
            , (android.view.View) bindings[25]
            , (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (cn.peldarel.adk.post.widget.PostFrameLayout) bindings[22]
            , (cn.peldarel.adk.post.voice.RecordView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.addFriendButton.setTag(null);
        this.backButton.setTag(null);
        this.avatarView.setTag(null);
        this.fateView.setTag(null);
        setContainedBinding(this.giftExpressLayout);
        setContainedBinding(this.giftHeader);
        setContainedBinding(this.popGuide);
        setContainedBinding(this.userGrade);
        this.positionView.setTag(null);
        // Slot 1 is kept as rootLayout, because slot 0 is the KeyboardRelativeLayout already
        // handed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.uhbIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.baobao.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means a full rebind. It lies in both masks 0xa0 and 0xc0, so every view
                // group is recomputed, and on its own it reattaches the click listener.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, so its views are rebound when
        // executeBindingsOn runs at the end of the next pass.
        userGrade.invalidateAll();
        giftHeader.invalidateAll();
        giftExpressLayout.invalidateAll();
        popGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each included binding in turn; pending work anywhere
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userGrade.hasPendingBindings()) {
            return true;
        }
        if (giftHeader.hasPendingBindings()) {
            return true;
        }
        if (giftExpressLayout.hasPendingBindings()) {
            return true;
        }
        if (popGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted; any other id returns false and leaves every field unchanged.
        if (BR.sysextConfig == variableId) {
            setSysextConfig((cn.peldarel.adk.data.SysextConfigData) variable);
        }
        else if (BR.sayHello == variableId) {
            setSayHello((cn.peldarel.adk.data.SayHello) variable);
        }
        else if (BR.chatData == variableId) {
            setChatData((cn.peldarel.baobao.chat.chat.data.ChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSysextConfig(@Nullable cn.peldarel.adk.data.SysextConfigData SysextConfig) {
        // Only stores the value. No dirty bit is set and executeBindings never reads
        // mSysextConfig, so no view changes.
        this.mSysextConfig = SysextConfig;
    }
    @Override
    public void setSayHello(@Nullable cn.peldarel.adk.data.SayHello SayHello) {
        this.mSayHello = SayHello;
        // Bit 0x20 lies only in mask 0xa0. The next pass therefore recomputes the gift header
        // visibility and its SayHello, not the chat header views.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sayHello);
        super.requestRebind();
    }
    @Override
    public void setChatData(@Nullable cn.peldarel.baobao.chat.chat.data.ChatData ChatData) {
        this.mChatData = ChatData;
        synchronized(this) {
            // Bit 0x40 lies only in mask 0xc0. The next pass rebinds avatar, fate, grade user,
            // position, nickname and cert icon, but leaves the gift header alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.chatData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userGrade.setLifecycleOwner(lifecycleOwner);
        giftHeader.setLifecycleOwner(lifecycleOwner);
        giftExpressLayout.setLifecycleOwner(lifecycleOwner);
        popGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 3 map to pop guide, user grade, gift express and gift header; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPopGuideChanged((cn.peldarel.baobao.chat.databinding.PopGuideZxhDmxBinding) object, fieldId);
            case 1 :
                return onUserGradeChanged((cn.peldarel.adk.databinding.UserGradeLayoutBinding) object, fieldId);
            case 2 :
                return onGiftExpressChanged((cn.peldarel.baobao.chat.databinding.ChatmsgGiftExpressLayoutBinding) object, fieldId);
            case 3 :
                return onGiftHeaderChanged((cn.peldarel.baobao.chat.databinding.ChatGiftHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPopGuideChanged(cn.peldarel.baobao.chat.databinding.PopGuideZxhDmxBinding PopGuide, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true; a single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserGradeChanged(cn.peldarel.adk.databinding.UserGradeLayoutBinding UserGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGiftExpressChanged(cn.peldarel.baobao.chat.databinding.ChatmsgGiftExpressLayoutBinding GiftExpress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No group in executeBindings reads bits 0x1, 0x2, 0x4 or 0x8 from these handlers. They only
     * keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onGiftHeaderChanged(cn.peldarel.baobao.chat.databinding.ChatGiftHeaderBinding GiftHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock. A setter running during this pass then
            // sets fresh bits for a later pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.SayHello sayHello = mSayHello;
        cn.peldarel.baobao.chat.chat.data.ChatData chatData = mChatData;
        java.lang.String userBaseGetPosition = null;
        java.lang.String userBaseGetNickName = null;
        java.lang.String chatDataGetWPicUrl = null;
        android.graphics.drawable.Drawable certIconDrawable = null;
        User user = null;
        int sayHelloBolShowViewVISIBLEGONE = 0;
        int chatDataBolShowFateViewVISIBLEGONE = 0;
        int chatDataGetWPicUrlEmptyViewGONEVISIBLE = 0;
        int userBaseGetHeadCertStatus = 0;
        boolean chatDataNull = false;
        boolean selfAndHeadCertStatusNot6 = false;

        if ((dirtyFlags & 0xa0L) != 0) {
            // A null SayHello counts as 0, so the gift header is GONE. Only getBolShow() returning
            // exactly 1 shows it.
            boolean sayHelloShow = (sayHello != null ? sayHello.getBolShow() : 0) == 1;
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= sayHelloShow ? 0x200L : 0x100L;
            }
            sayHelloBolShowViewVISIBLEGONE = sayHelloShow ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc0 is the ChatData bit 0x40 plus 0x80. With a null chatData, every value below
        // keeps its default: null user, null URL, status 0, not self.
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean chatDataBolShowFate = false;
            UserBase userUserBase = null;
            int userUserIsSelf = 0;
            if (chatData != null) {
                user = chatData.getUser();
                chatDataGetWPicUrl = chatData.getWPicUrl();
                chatDataBolShowFate = chatData.bolShowFate();
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= chatDataBolShowFate ? 0x2000L : 0x1000L;
            }
            chatDataNull = chatData == null;
            if ((dirtyFlags & 0xc0L) != 0) {
                // Bit 0x10000 is set only when chatData is non-null. It is read again below when
                // deciding whether the user is missing.
                dirtyFlags |= chatDataNull ? 0x20000L : 0x10000L;
            }
            if (user != null) {
                userUserBase = user.userBase;
                userUserIsSelf = user.isSelf;
            }
            // StringUtils.isEmpty treats null and "" alike, so the avatar is GONE in both cases.
            boolean chatDataGetWPicUrlEmpty = StringUtils.isEmpty(chatDataGetWPicUrl);
            chatDataBolShowFateViewVISIBLEGONE = chatDataBolShowFate ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= chatDataGetWPicUrlEmpty ? 0x80000L : 0x40000L;
            }
            if (userUserBase != null) {
                userBaseGetPosition = userUserBase.getPosition();
                userBaseGetHeadCertStatus = userUserBase.getHeadCertStatus();
                userBaseGetNickName = userUserBase.getNickName();
            }
            // isSelf counts only when it equals 1. The default 0 for a null user is false.
            boolean userIsSelf = userUserIsSelf == 1;
            chatDataGetWPicUrlEmptyViewGONEVISIBLE = chatDataGetWPicUrlEmpty ? View.GONE : View.VISIBLE;
            boolean headCertStatusNot6 = userBaseGetHeadCertStatus != 6;
            boolean headCertStatusNot3 = userBaseGetHeadCertStatus != 3;
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= headCertStatusNot3 ? 0x800000L : 0x400000L;
            }
            selfAndHeadCertStatusNot6 = userIsSelf & headCertStatusNot6;
            // Status 3 picks icon_gerenziliao. Any other status, including 0 when there is no user
            // base, picks icon_gerenziliao_hui.
            certIconDrawable = headCertStatusNot3
                    ? AppCompatResources.getDrawable(this.uhbIv.getContext(), cn.peldarel.baobao.chat.R.drawable.icon_gerenziliao_hui)
                    : AppCompatResources.getDrawable(this.uhbIv.getContext(), cn.peldarel.baobao.chat.R.drawable.icon_gerenziliao);
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= selfAndHeadCertStatusNot6 ? 0x200000L : 0x100000L;
            }
        }

        // userNull starts true only when chatData was present (bit 0x10000) but its user is null.
        // A null chatData sets it true just below.
        boolean userNull = (dirtyFlags & 0x10000L) != 0 && user == null;
        // With the override below, the cert icon is VISIBLE when the user is self and status is
        // not 6, or when status is 3. For example, isSelf 0 with status 3 shows it, and isSelf 1
        // with status 6 hides it.
        boolean uhbIvShown = (dirtyFlags & 0x100000L) != 0 && userBaseGetHeadCertStatus == 3;
        int uhbIvVisibility = 0;
        if ((dirtyFlags & 0xc0L) != 0) {
            if (chatDataNull) {
                userNull = true;
            }
            if (selfAndHeadCertStatusNot6) {
                uhbIvShown = true;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= userNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= uhbIvShown ? 0x2000000L : 0x1000000L;
            }
            uhbIvVisibility = uhbIvShown ? View.VISIBLE : View.GONE;
        } else {
            // Without a ChatData change userNull is forced false, so bit 0x400 stays clear and the
            // position text is not checked.
            userNull = false;
        }

        // the position is hidden when there is no user or no position text
        boolean positionHidden = false;
        // Bit 0x400 was set only when userNull is false, so this text check runs only when a user
        // exists.
        if ((dirtyFlags & 0x400L) != 0) {
            positionHidden = !StringHelper.hasText(userBaseGetPosition);
        }
        int positionVisibility = 0;
        // For example, a user whose position has text leaves positionHidden false and the view
        // VISIBLE, while a null chatData forces it GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (userNull) {
                positionHidden = true;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= positionHidden ? 0x8000L : 0x4000L;
            }
            positionVisibility = positionHidden ? View.GONE : View.VISIBLE;
        }

        // All chat header views are written together from one ChatData snapshot. A null chatData
        // still reaches ChatBindingUtil.setChatFate, and userGrade.setUser receives null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.avatarView.setVisibility(chatDataGetWPicUrlEmptyViewGONEVISIBLE);
            DataBindingImageUtil.loadImage(this.avatarView, chatDataGetWPicUrl);
            this.fateView.setVisibility(chatDataBolShowFateViewVISIBLEGONE);
            ChatBindingUtil.setChatFate(this.fateView, chatData);
            userGrade.setUser(user);
            TextViewBindingAdapter.setText(this.positionView, userBaseGetPosition);
            this.positionView.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.textView, userBaseGetNickName);
            ImageViewBindingAdapter.setImageDrawable(this.uhbIv, certIconDrawable);
            this.uhbIv.setVisibility(uhbIvVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The gift header root is shown or hidden here. The SayHello is handed to that
            // binding, which binds its own views when executeBindingsOn runs below.
            giftHeader.getRoot().setVisibility(sayHelloBolShowViewVISIBLEGONE);
            giftHeader.setSayHello(sayHello);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind (0x80) attaches the listener; later SayHello or ChatData changes
            // leave it in place.
            this.uhbIv.setOnClickListener(mCallback1);
        }
        // Each included binding then runs whatever it has pending, including the user and SayHello
        // just passed to it.
        executeBindingsOn(userGrade);
        executeBindingsOn(giftHeader);
        executeBindingsOn(giftExpressLayout);
        executeBindingsOn(popGuide);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mChatData is read at tap time, so the dialog uses the latest ChatData set even before
        // any rebind.
        cn.peldarel.baobao.chat.chat.data.ChatData chatData = mChatData;
        ProfileRouter callbackBindingUtilInstance = ProfileRouter.INSTANCE;
        User chatDataUser = null;
        boolean chatDataNull = false;

        // The dialog is shown only when chatData is non-null; sourceId and the clicked view are
        // not used.
        chatDataNull = (chatData) != (null);
        if ((callbackBindingUtilInstance != null) && (chatDataNull)) {
            chatDataUser = chatData.getUser();
            callbackBindingUtilInstance.showUserCertDialog(getRoot().getContext(), chatDataUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
