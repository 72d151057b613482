/*
 * Binds a User and a FamilyChatData to the family information screen. Each setter stores its
 * value, sets its own dirty bit (0x1 for chat data, 0x4 for user) and requests a rebind;
 * invalidateAll sets 0x8. executeBindings splits the work by mask: 0x9 rebuilds the chat texts and
 * portrait, 0xc recomputes the join visibility, so a change to one variable leaves the other's
 * views alone. setSyncData sets no bit, so it never triggers a pass.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class FamilyInfoActivityBindingImpl extends FamilyInfoActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 are views found by id; slots 1 to 7 are bound views and slot 0 is the
        // root, so mapBindings is given 14.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.total_header, 8);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.patriarch_list, 9);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.family_member_list, 10);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title_bar, 11);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.back, 12);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.more_family, 13);
    }
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FamilyInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order, for example
        // joinHintView from slot 7 and backButton from slot 12; each slot number must match the id
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Only the views the bindings write to have their tags cleared; views found by id are left
        // as they are.
        this.joinHintView.setTag(null);
        this.familyIdView.setTag(null);
        this.nameView.setTag(null);
        this.portraitView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberNumView.setTag(null);
        this.joinIcon.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0x9 and 0xc, so the first pass fills both the chat
                // views and the join views.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Chat data is registered under BR.data, not BR.chat; ids matching none of the three
        // return false and change nothing.
        if (BR.data == variableId) {
            setChatData((FamilyChatData) variable);
        }
        else if (BR.syncData == variableId) {
            setSyncData((SyncextData) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncData(SyncextData syncData) {
        // The value is kept but no dirty bit is set and no rebind is requested.
        this.syncData = syncData;
    }
    @Override
    public void setChatData(FamilyChatData chatData) {
        this.chatData = chatData;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x9 mask, so only the chat-derived views are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so only the join-related visibilities are
            // redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so setter calls made during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatDataFName = null;
        java.lang.String familyIdViewAndroidStringFamilyIdChatDataFIdJava = null;
        java.lang.String chatDataFIdJava = null;
        java.lang.String chatDataMemberNumJava = null;
        long chatDataFId = 0;
        int chatDataMemberNum = 0;
        java.lang.String chatDataPicUrl = null;
        cn.peldarel.adk.data.FamilyChatData chatData = this.chatData;
        boolean userFamilyIsJoinedEqualsIntegerValueOf1 = false;
        boolean userFamilyIsJoinedNotEqualsIntegerValueOf1 = false;
        int userFamilyIsJoinedEqualsIntegerValueOf1ViewVISIBLEViewGONE = 0;
        cn.peldarel.adk.data.UserFamily userFamily = null;
        int userFamilyIsJoinedNotEqualsIntegerValueOf1ViewVISIBLEViewGONE = 0;
        cn.peldarel.adk.data.User user = this.user;
        int userFamilyIsJoined = 0;

        // Example: after only setUser the flags are 0x4, 0x4 & 0x9 is 0, and this block and its
        // view updates are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null chatData the name and url stay null and fId and memberNum stay 0, so
                // the id and member count show as "0".
                if (chatData != null) {
                    // read chatData.fName
                    chatDataFName = chatData.fName;
                    // read chatData.fId
                    chatDataFId = chatData.fId;
                    // read chatData.picUrl
                    chatDataPicUrl = chatData.picUrl;
                    // read chatData.memberNum
                    chatDataMemberNum = chatData.memberNum;
                }


                // read String.valueOf(chatData.fId)
                chatDataFIdJava = java.lang.String.valueOf(chatDataFId);
                // read String.valueOf(chatData.memberNum)
                chatDataMemberNumJava = java.lang.String.valueOf(chatDataMemberNum);


                // read @string/family_id
                familyIdViewAndroidStringFamilyIdChatDataFIdJava = familyIdView.getResources().getString(R.string.family_id) + chatDataFIdJava;
        }
        // Runs for setUser (0x4) or invalidateAll (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (user != null) {
                    // read user.userFamily
                    userFamily = user.userFamily;
                }


                // A null user or null userFamily leaves isJoined at 0, which counts as not joined.
                if (userFamily != null) {
                    // read user.userFamily.isJoined()
                    userFamilyIsJoined = userFamily.isJoined();
                }


                // read (user.userFamily.isJoined()) == (1)
                userFamilyIsJoinedEqualsIntegerValueOf1 = (userFamilyIsJoined) == (1);
                // read (user.userFamily.isJoined()) != (1)
                userFamilyIsJoinedNotEqualsIntegerValueOf1 = (userFamilyIsJoined) != (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(userFamilyIsJoinedEqualsIntegerValueOf1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userFamilyIsJoinedNotEqualsIntegerValueOf1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (user.userFamily.isJoined()) == (1) ? View.VISIBLE : View.GONE
                userFamilyIsJoinedEqualsIntegerValueOf1ViewVISIBLEViewGONE = ((userFamilyIsJoinedEqualsIntegerValueOf1) ? (View.VISIBLE) : (View.GONE));
                // read (user.userFamily.isJoined()) != (1) ? View.VISIBLE : View.GONE
                userFamilyIsJoinedNotEqualsIntegerValueOf1ViewVISIBLEViewGONE = ((userFamilyIsJoinedNotEqualsIntegerValueOf1) ? (View.VISIBLE) : (View.GONE));
        }
        // Applied under the same 0xc mask as the computation, so the visibilities are never set
        // from stale defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            this.joinHintView.setVisibility(userFamilyIsJoinedNotEqualsIntegerValueOf1ViewVISIBLEViewGONE);
            this.joinIcon.setVisibility(userFamilyIsJoinedEqualsIntegerValueOf1ViewVISIBLEViewGONE);
            this.addButton.setVisibility(userFamilyIsJoinedEqualsIntegerValueOf1ViewVISIBLEViewGONE);
        }
        // Chat-derived texts and the portrait are set only when 0x1 or 0x8 was pending.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.familyIdView, familyIdViewAndroidStringFamilyIdChatDataFIdJava);
            TextViewBindingAdapter.setText(this.nameView, chatDataFName);
            // The portrait goes through BBImageLoader.loadBlurImage, not the plain image loader
            // used in the list rows.
            cn.peldarel.devlib.image.BBImageLoader.loadBlurImage(this.portraitView, chatDataPicUrl);
            TextViewBindingAdapter.setText(this.memberNumView, chatDataMemberNumJava);
        }
    }
}
