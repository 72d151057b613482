/*
 * Binds one FamilyChatData to a family list item showing name, position, member count, notice,
 * portrait and a live-count reminder. setChatData, or setVariable with BR.chatData, stores the
 * data, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings reads the data
 * once under the 0x3 mask and rewrites every bound view, showing the reminder only when liveNum is
 * not 0.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class FamilyItemViewLayoutBindingImpl extends FamilyItemViewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The info and join views are found by id in slots 7 and 8; slots 1 to 6 are the bound
        // views and slot 0 the root, hence the size 9 below.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.info, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.join, 8);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyItemViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyItemViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: for example nameView comes from slot 2,
        // portraitView from slot 1 and redRemindView from slot 6; a slot number changed above must
        // be changed here too.
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the six bound views and the root; info and join keep theirs.
        this.nameView.setTag(null);
        this.positionView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberNumView.setTag(null);
        this.noticeView.setTag(null);
        this.portraitView.setTag(null);
        this.redRemindView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, inside the 0x3 mask, so the first pass fills every
                // view.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.chatData; any other id leaves the binding unchanged and returns false.
        if (BR.chatData == variableId) {
            setChatData((FamilyChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatData(FamilyChatData chatData) {
        this.chatData = chatData;
        // Bit 0x1 plus the rebind request makes the next pass reread every field of the new data.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatData);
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
            // Copying and clearing under the lock keeps a setChatData made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatDataLiveNumInt0RedRemindViewAndroidStringFamilyRedRemind = null;
        int chatDataLiveNumInt0ViewGONEViewVISIBLE = 0;
        java.lang.String chatDataPosition = null;
        java.lang.String chatDataMemberNumJava = null;
        java.lang.String chatDataLiveNumJava = null;
        cn.peldarel.adk.data.FamilyChatData chatData = this.chatData;
        java.lang.String chatDataNotice = null;
        int chatDataLiveNumInt0 = 0;
        boolean chatDataLiveNumInt0Boolean = false;
        java.lang.String chatDataFName = null;
        int chatDataMemberNum = 0;
        java.lang.String chatDataPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null chatData every text stays null and liveNum and memberNum stay 0, so
                // the member count reads "0" and the reminder is hidden.
                if (chatData != null) {
                    // read chatData.fName
                    chatDataFName = chatData.fName;
                    // read chatData.picUrl
                    chatDataPicUrl = chatData.picUrl;
                    // read chatData.notice
                    chatDataNotice = chatData.notice;
                    // read chatData.liveNum
                    chatDataLiveNumInt0 = chatData.liveNum;
                    // read chatData.memberNum
                    chatDataMemberNum = chatData.memberNum;
                    // read chatData.position
                    chatDataPosition = chatData.position;
                }


                // read (chatData.liveNum) == (0)
                chatDataLiveNumInt0Boolean = (chatDataLiveNumInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(chatDataLiveNumInt0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(chatData.liveNum)
                chatDataLiveNumJava = java.lang.String.valueOf(chatDataLiveNumInt0);
                // read String.valueOf(chatData.memberNum)
                chatDataMemberNumJava = java.lang.String.valueOf(chatDataMemberNum);


                // read (chatData.liveNum) == (0) ? View.GONE : View.VISIBLE
                chatDataLiveNumInt0ViewGONEViewVISIBLE = ((chatDataLiveNumInt0Boolean) ? (View.GONE) : (View.VISIBLE));


                // read @string/family_red_remind
                chatDataLiveNumInt0RedRemindViewAndroidStringFamilyRedRemind = chatDataLiveNumJava + redRemindView.getResources().getString(R.string.family_red_remind);
        }
        // All seven view updates run together whenever 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, chatDataFName);
            TextViewBindingAdapter.setText(this.positionView, chatDataPosition);
            TextViewBindingAdapter.setText(this.memberNumView, chatDataMemberNumJava);
            TextViewBindingAdapter.setText(this.noticeView, chatDataNotice);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, chatDataPicUrl);
            // Text and visibility of redRemindView are both set in one pass, so the reminder never
            // shows an old count.
            TextViewBindingAdapter.setText(this.redRemindView, chatDataLiveNumInt0RedRemindViewAndroidStringFamilyRedRemind);
            this.redRemindView.setVisibility(chatDataLiveNumInt0ViewGONEViewVISIBLE);
        }
    }
}
