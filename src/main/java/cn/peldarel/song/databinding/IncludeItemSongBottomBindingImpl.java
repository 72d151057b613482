/*
 * Binds one WhisperData to a song item's bottom bar: the reply and share counts, the baobao icon
 * and the baobao count with its visibility. setWhisper or setVariable sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under synchronized(this),
 * derives every value from the current whisper, and writes all the views in one guarded block. No
 * user data is consulted, so the result depends only on the four numbers read from the whisper.
 */
package cn.peldarel.song.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class IncludeItemSongBottomBindingImpl extends IncludeItemSongBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; mapping them to slots 5, 6 and 7 places
        // them in bindings for the superclass constructor.
        sViewsWithIds.put(R.id.chat, 5);
        sViewsWithIds.put(R.id.btn_zan, 6);
        sViewsWithIds.put(R.id.btn_jiechang, 7);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView baobaoCountText;
    // Bit 0: whisper changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public IncludeItemSongBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots (0 to 7) are gathered, which covers the highest mapped index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeItemSongBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameters: bindings[2] becomes replyText,
        // bindings[1] shareText, and bindings[3] baobaoIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.replyText.setTag(null);
        this.shareText.setTag(null);
        this.baobaoIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baobaoCountText = (android.widget.TextView) bindings[4];
        this.baobaoCountText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first pass, so the views show
        // null_str and a hidden baobao count until a whisper is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone makes the 0x3 mask in executeBindings non-zero, forcing every view
                // to be rewritten.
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
        // Returns false for any id other than BR.whisper; a value of the wrong type throws
        // ClassCastException.
        if (BR.whisper == variableId) {
            setWhisper((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable WhisperData Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings clearing the flags cannot
            // lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the WhisperData object only show up after
        // setWhisper or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing together means a setter that runs mid-pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData whisper = this.whisper;
        long whisperDirty = dirtyFlags & 0x3L;
        int shareNum;
        boolean replyNumGreaterThan0;
        Drawable baobaoIconDrawable;
        int baobaoCountVisibility;
        int replyNum;
        boolean shareNumGreaterThan0;
        String baobaoNumString;
        if (whisperDirty != 0) {
            int whisperBaobaoNum;
            int whisperHasBaobao;
            if (whisper != null) {
                whisperHasBaobao = whisper.getHasBaobao();
                shareNum = whisper.getShareNum();
                replyNum = whisper.getReplyNum();
                whisperBaobaoNum = whisper.getBaobaoNum();
            } else {
                whisperBaobaoNum = 0;
                whisperHasBaobao = 0;
                shareNum = 0;
                replyNum = 0;
            }
            // Only a value of exactly 1 counts as having a baobao.
            boolean hasBaobao = whisperHasBaobao == 1;
            shareNumGreaterThan0 = shareNum > 0;
            replyNumGreaterThan0 = replyNum > 0;
            baobaoNumString = String.valueOf(whisperBaobaoNum);
            boolean whisperBaobaoNumEqualsZero = whisperBaobaoNum == 0;
            if (whisperDirty != 0) {
                // Bits 0x4 to 0x200 note which side each test took; only 0x8 and 0x20 are read
                // below, to decide whether the counts are formatted.
                dirtyFlags |= hasBaobao ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= shareNumGreaterThan0 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= replyNumGreaterThan0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= whisperBaobaoNumEqualsZero ? 0x80L : 0x40L;
            }
            // The icon is resolved through baobaoIcon's resources; for example, getHasBaobao() ==
            // 2 still picks icon_lc_baobao.
            baobaoIconDrawable = ViewDataBinding.getDrawableFromResource(baobaoIcon,
                    hasBaobao ? R.drawable.icon_lc_baobao_sel : R.drawable.icon_lc_baobao);
            // Example: baobaoNum 0 hides baobaoCountText, while 3 shows it with text "3".
            baobaoCountVisibility = whisperBaobaoNumEqualsZero ? View.GONE : View.VISIBLE;
        } else {
            baobaoIconDrawable = null;
            baobaoCountVisibility = 0;
            baobaoNumString = null;
            replyNum = 0;
            shareNum = 0;
            shareNumGreaterThan0 = false;
            replyNumGreaterThan0 = false;
        }
        // Example: replyNum 4 sets 0x20, giving "4"; replyNum 0 sets 0x10, leaving null, which is
        // then replaced by null_str.
        String replyNumString = (dirtyFlags & 0x20L) != 0 ? String.valueOf(replyNum) : null;
        String shareNumString = (dirtyFlags & 0x8L) != 0 ? String.valueOf(shareNum) : null;
        long textDirty = dirtyFlags & 0x3L;
        String replyTextValue;
        String shareTextValue;
        if (textDirty != 0) {
            // Counts of 0 or less show R.string.null_str from each view's own resources instead of
            // the number.
            shareTextValue = shareNumGreaterThan0 ? shareNumString : shareText.getResources().getString(R.string.null_str);
            replyTextValue = replyNumGreaterThan0 ? replyNumString : replyText.getResources().getString(R.string.null_str);
        } else {
            shareTextValue = null;
            replyTextValue = null;
        }

        // All five writes share the same mask, so each pass updates every view or none.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.replyText, replyTextValue);
            TextViewBindingAdapter.setText(this.shareText, shareTextValue);
            ImageViewBindingAdapter.setImageDrawable(this.baobaoIcon, baobaoIconDrawable);
            TextViewBindingAdapter.setText(this.baobaoCountText, baobaoNumString);
            this.baobaoCountText.setVisibility(baobaoCountVisibility);
        }
    }
}
