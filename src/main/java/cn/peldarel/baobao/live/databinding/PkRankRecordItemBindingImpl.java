/*
 * Binding for one PK record row, showing the record's time text, the adversary's portrait and
 * nickname, the score text and the MVP's portrait. The two portrait views go to the parent as
 * firstImage and secondImage, and the three text views stay private here. setPkRecord stores the
 * record, raises bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock and writes all five views from the record's getters.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * One PK record: time, the adversary (portrait and name), the score and the MVP portrait.
 */
public class PkRankRecordItemBindingImpl extends PkRankRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map; all six slots come from layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView adversaryName;
    @NonNull
    private final android.widget.TextView scoreText;

    public PkRankRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, time, adversary portrait, name, score and MVP portrait, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PkRankRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the adversary portrait and slot 5 the MVP portrait; the parent receives them
        // in that order as firstImage and secondImage.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.adversaryName = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3];
        this.adversaryName.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable, set to force a full rebind; it lies inside the
                // 0x3 mask.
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
        // The record is registered under BR.item, so callers set it through setVariable with the
        // item id; any other id returns false.
        if (BR.item == variableId) {
            setPkRecord((cn.peldarel.adk.data.PkRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPkRecord(@Nullable cn.peldarel.adk.data.PkRecord pkRecord) {
        this.mPkRecord = pkRecord;
        synchronized(this) {
            // OR keeps an invalidate bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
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
            // Flags are copied and zeroed under the lock, so a setPkRecord during the writes below
            // raises a fresh bit and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.PkRecord pkRecord = mPkRecord;
        // 0x3 covers the record bit and the invalidate bit; for example after setPkRecord alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.adk.data.UserBase pkRecordYUser = null;
            cn.peldarel.adk.data.UserBase pkRecordMvpUser = null;
            java.lang.String pkRecordTimeStr = null;
            java.lang.String pkRecordScoreResult = null;
            // With a null record all four locals stay null, so each view receives null rather than
            // keeping its earlier value.
            if (pkRecord != null) {
                pkRecordYUser = pkRecord.getYUser();
                pkRecordMvpUser = pkRecord.getMvpUser();
                pkRecordTimeStr = pkRecord.getTimeStr();
                pkRecordScoreResult = pkRecord.getScoreResult();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, pkRecordTimeStr);
            // Each user is checked on its own, so a record with an adversary but no MVP still
            // shows the adversary's portrait and name.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.firstImage, pkRecordYUser != null ? pkRecordYUser.portraitUrl : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(adversaryName, pkRecordYUser != null ? pkRecordYUser.nickName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scoreText, pkRecordScoreResult);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.secondImage, pkRecordMvpUser != null ? pkRecordMvpUser.portraitUrl : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
