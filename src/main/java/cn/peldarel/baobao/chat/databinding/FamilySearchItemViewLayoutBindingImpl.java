/*
 * Fills a family search row from one FamilyChatData. setChatData, or setVariable with BR.data,
 * stores the object, sets dirty bit 0x1 and schedules a rebind. executeBindings later reads the
 * name, picture URL, notice and member count and writes them to the four views. Views are found by
 * their binding tags, since no id map is given, and invalidateAll sets 0x2, so either bit triggers
 * the same full write.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Dirty bits: 0x1 is the chat data changed and 0x2 is invalidate all.
 */
public class FamilySearchItemViewLayoutBindingImpl extends FamilySearchItemViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With a null id map, every view in the five-slot array is located by its binding tag, not
        // by id.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilySearchItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The root and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * In the layout the slots are portrait 1, name 2, member count 3 and notice 4, while the
     * parent constructor takes member count, name, notice and portrait, hence the out-of-order
     * indices.
     */
    private FamilySearchItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
        );
        // The binding tags that mapBindings used to find these views are not needed once the views
        // are held in fields.
        this.memberNumView.setTag(null);
        this.nameView.setTag(null);
        this.noticeView.setTag(null);
        this.portraitView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 so a full invalidate stays distinct from a data change,
                // though both pass the 0x3 mask.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.data == variableId) {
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
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned first, so observers notified here already see the new value.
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
            // Snapshot and reset under the lock; a setChatData that lands during binding sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyChatData chatData = this.chatData;
        String chatDataFName = null;
        String chatDataPicUrl = null;
        String chatDataNotice = null;
        String chatDataMemberNumJava = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null chatData clears the texts and shows member count 0.
                int chatDataMemberNum = 0;
                if (chatData != null) {
                    chatDataFName = chatData.fName;
                    chatDataPicUrl = chatData.picUrl;
                    chatDataNotice = chatData.notice;
                    chatDataMemberNum = chatData.memberNum;
                }
                // Example: memberNum 12 becomes the text "12".
                chatDataMemberNumJava = String.valueOf(chatDataMemberNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture URL is passed through unchanged, including null when chatData is null.
            DataBindingImageUtil.loadImage(this.portraitView, chatDataPicUrl);
            TextViewBindingAdapter.setText(this.nameView, chatDataFName);
            TextViewBindingAdapter.setText(this.memberNumView, chatDataMemberNumJava);
            TextViewBindingAdapter.setText(this.noticeView, chatDataNotice);
        }
    }
}
