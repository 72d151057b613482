/*
 * Binds one FamilyChatData to a chat row. setChatData, or setVariable with BR.chat, stores the
 * data, sets a dirty bit and asks for a rebind; executeBindings then reads the data once and
 * pushes the portrait url, name, unread, state, time and self badge into the views. The dirty
 * state is mMDirtyFlags under the object lock: 0x1 means new data and 0x2 means invalidateAll, and
 * both lead to the same full rebind because every check uses the mask 0x3.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.baobao.chat.BR;

public class FamilyChatItemBindingImpl extends FamilyChatItemBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no expression are located by id into fixed slots of the bindings array
     * (name_layout in 7, chat_lastmsg in 8); slots 1 to 6 hold the bound views and slot 0 the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.name_layout, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_lastmsg, 8);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FamilyChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 9 covers slots 0 through 8 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[8]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The bound views have their tags cleared once they are mapped.
        this.portraitView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.lastMsgTimeView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the current chatData even if setChatData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier pending bits are replaced by the
                // single full-rebind bit.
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

    /**
     * Returns true only for BR.chat; the value is cast to FamilyChatData, so any other type there
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.chat == variableId) {
            setChatData((FamilyChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the rebind that follows always reads
     * the new value.
     */
    public void setChatData(FamilyChatData chatData) {
        this.chatData = chatData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock; a setChatData during the binding pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long chatDataLastMsgTime = 0;
        java.lang.String chatDataPicUrl = null;
        cn.peldarel.adk.data.FamilyChatData chatData = this.chatData;
        cn.peldarel.adk.data.User chatDataMasterUser = null;
        int chatDataMasterUserIsSelf = 0;
        boolean chatDataMasterUserIsSelfBoolean = false;
        int chatDataMasterUserIsSelfViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay: time 0, url null and masterUser null.
                if (chatData != null) {
                    // read chatData.lastMsgTime
                    chatDataLastMsgTime = chatData.getLastMsgTime();
                    // read chatData.picUrl
                    chatDataPicUrl = chatData.picUrl;
                    // read chatData.masterUser
                    chatDataMasterUser = chatData.masterUser;
                }


                if (chatDataMasterUser != null) {
                    // read chatData.masterUser.isSelf
                    chatDataMasterUserIsSelf = chatDataMasterUser.isSelf;
                }


                // read (chatData.masterUser.isSelf) == 1
                chatDataMasterUserIsSelfBoolean = (chatDataMasterUserIsSelf) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(chatDataMasterUserIsSelfBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (chatData.masterUser.isSelf) == (1) ? View.VISIBLE : View.GONE
                chatDataMasterUserIsSelfViewVISIBLEViewGONE = ((chatDataMasterUserIsSelfBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // All row views are rewritten together whenever either dirty bit is set; there is no
        // per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, chatDataPicUrl);
            // The whole data object, possibly null, goes to the ChatBindingUtil helpers, which
            // choose what to show for name, unread and state.
            cn.peldarel.baobao.chat.ChatBindingUtil.setChatFname(this.nameView, chatData);
            cn.peldarel.baobao.chat.ChatBindingUtil.setChatUnread(this.timeView, chatData);
            cn.peldarel.baobao.chat.ChatBindingUtil.setChatState(this.countView, chatData);
            // Only the long time value is passed, so a null chatData shows time 0.
            cn.peldarel.baobao.chat.ChatBindingUtil.setChatTime(this.lastMsgTimeView, chatDataLastMsgTime);
            this.badgeView.setVisibility(chatDataMasterUserIsSelfViewVISIBLEViewGONE);
        }
    }
}
