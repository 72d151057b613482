/*
 * Concrete binding for a lucky event record row. setRecord stores the record, sets dirty bit 0x1
 * and requests a rebind; executeBindings later snapshots the bits, reads the record and writes
 * seven views. invalidateAll sets bit 0x2 instead, and both bits pass the 0x3 check in
 * executeBindings. Text goes through TextViewBindingAdapter and portraits through
 * DataBindingImageUtil.loadImage. mDirtyFlags is the only shared state and is read and written
 * under the instance lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LuckyEventRecord;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a LuckyEventRecord: time; the user's portrait, nickname and reward; the host's portrait,
 * nickname and reward.
 */
public class LuckyeventRecordItemBindingImpl extends LuckyeventRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all eight views are found by their binding tags, so mapBindings needs no id
        // lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LuckyeventRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout and 1 to 7 are the bound views, in the order the
        // super constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LuckyeventRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BBImageView) bindings[2]
            , (EmojiTextView) bindings[3]
            , (TextView) bindings[4]
            , (BBImageView) bindings[5]
            , (EmojiTextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's and each bound view's lookup tags are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.userPortrait.setTag(null);
        this.userNickNameText.setTag(null);
        this.userRewardText.setTag(null);
        this.hostPortrait.setTag(null);
        this.hostNickNameText.setTag(null);
        this.hostRewardText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding and bind return it for
        // that view.
        setRootTag(root);
        // The initial invalidate guarantees a first pass even if setRecord is never called; all
        // views then get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: a pending 0x1 is dropped, but 0x2 still
                // passes the 0x3 check, so the result is the same full rebind.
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
        // BR.record is the id of the layout's record variable; any other id returns false so the
        // caller can tell it was not consumed.
        if (BR.record == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setRecord((LuckyEventRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable LuckyEventRecord record) {
        // The field is written before the dirty bit under the lock; executeBindings reads mRecord
        // after taking its snapshot under the same lock, so it sees this value or a later one.
        this.mRecord = record;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit is kept, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the record property changed, before
        // the views themselves update.
        notifyPropertyChanged(BR.record);
        // Schedules executeBindings rather than running it; several setRecord calls before that
        // pass collapse into one rebind with the last record.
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
            // Snapshot and clear under the lock: a setRecord that arrives after this point sets a
            // fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LuckyEventRecord record = mRecord;
        String strTime = null;
        String userPortraitUrl = null;
        String userNickName = null;
        String userReward = null;
        String hostPortraitUrl = null;
        String hostNickName = null;
        String hostReward = null;

        // Worked case: after setRecord the flags are 0x1 and after invalidateAll they are 0x2; 0x1
        // & 0x3 and 0x2 & 0x3 are both non-zero, so either path rebinds, and only flags of 0 skip.
        if ((dirtyFlags & 0x3L) != 0) {
            UserBase userInfo = null;
            UserBase hostInfo = null;
            // A null record leaves all seven values null, and the null user and host info then
            // skip their reads too.
            if (record != null) {
                strTime = record.getStrTime();
                userInfo = record.getUserInfo();
                userReward = record.getUserReward();
                hostInfo = record.getHostInfo();
                hostReward = record.getHostReward();
            }
            // userInfo and hostInfo are checked apart, so if one is null its portrait URL and
            // nickname stay null while the other side still binds.
            if (userInfo != null) {
                userPortraitUrl = userInfo.portraitSmall();
                userNickName = userInfo.getNickName();
            }
            if (hostInfo != null) {
                hostPortraitUrl = hostInfo.portraitSmall();
                hostNickName = hostInfo.getNickName();
            }
        }
        // Every view is rewritten on each pass, so a new record leaves no value from the previous
        // one behind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, strTime);
            DataBindingImageUtil.loadImage(this.userPortrait, userPortraitUrl);
            TextViewBindingAdapter.setText(this.userNickNameText, userNickName);
            TextViewBindingAdapter.setText(this.userRewardText, userReward);
            DataBindingImageUtil.loadImage(this.hostPortrait, hostPortraitUrl);
            TextViewBindingAdapter.setText(this.hostNickNameText, hostNickName);
            TextViewBindingAdapter.setText(this.hostRewardText, hostReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
