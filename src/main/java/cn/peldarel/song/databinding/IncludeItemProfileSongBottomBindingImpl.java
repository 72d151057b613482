/*
 * Binds one WhisperData to the bottom bar of a profile song item: the share and reply counts, the
 * baobao icon and its count, and the visibility of several views that depends on whether the
 * post's user has isSelf equal to 1. Setting the variable through setWhisperData or setVariable
 * sets a dirty bit and requests a rebind. Later, executeBindings copies and clears the bits,
 * derives every display value from the current whisperData, and writes them into the views.
 * mDirtyFlags is the state shared between those calls, and every read or write of it happens
 * inside synchronized(this).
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

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

/**
 * Besides the views handed to the superclass, it keeps the root FrameLayout and the baobao count
 * TextView in its own fields.
 */
public class IncludeItemProfileSongBottomBindingImpl extends IncludeItemProfileSongBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.btn_zan has an id but no expression, so mapping it to slot 8 is how mapBindings
        // places that view in bindings[8] for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_zan, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView baobaoCountText;
    // Bit 0: whisperData changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public IncludeItemProfileSongBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots (0 to 8) are gathered, so every index read in the private constructor must
        // stay below 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemProfileSongBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false. The cast order must match the superclass parameter order: bindings[1] becomes the
        // view later used as nameText, and bindings[2] becomes timeText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The layout tags that were used to find these views are cleared once the views are
        // mapped.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.playImage.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baobaoCountText = (android.widget.TextView) bindings[5];
        this.baobaoCountText.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from its view.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, so the views are
        // filled even before a whisper is set: with whisperData null, the counts show as null_str
        // and the baobao count is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than OR-ed in: bit 1 alone is enough to make
                // the 0x3 mask in executeBindings non-zero, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.whisperData is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout, and a value that is not a WhisperData throws
        // ClassCastException.
        if (BR.whisperData == variableId) {
            setWhisperData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisperData(@Nullable WhisperData WhisperData) {
        this.whisperData = WhisperData;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a WhisperData object only
        // appear after setWhisperData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together, so a setter that runs while views are being
        // written sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData whisperData = this.whisperData;
        // The mask 0x3 covers both a whisperData change and a full rebind; either one recomputes
        // every value.
        long whisperDataDirty = dirtyFlags & 0x3L;
        boolean replyNumGreaterThan0;
        Drawable playImageDrawable;
        int userIsSelfGoneVisible;
        int baobaoCountVisibility;
        boolean shareNumGreaterThan0;
        int userIsSelfVisibleGone;
        int shareNum;
        int replyNum;
        String baobaoNumString;
        if (whisperDataDirty != 0) {
            int whisperDataBaobaoNum;
            UserProfileData user;
            int whisperDataHasBaobao;
            if (whisperData != null) {
                user = whisperData.getUser();
                whisperDataHasBaobao = whisperData.getHasBaobao();
                shareNum = whisperData.getShareNum();
                replyNum = whisperData.getReplyNum();
                whisperDataBaobaoNum = whisperData.getBaobaoNum();
            } else {
                whisperDataBaobaoNum = 0;
                user = null;
                whisperDataHasBaobao = 0;
                shareNum = 0;
                replyNum = 0;
            }
            int userIsSelf = user != null ? user.isSelf : 0;
            // The selected icon is used only when getHasBaobao returns exactly 1; any other value
            // shows the plain icon.
            boolean hasBaobao = whisperDataHasBaobao == 1;
            shareNumGreaterThan0 = shareNum > 0;
            replyNumGreaterThan0 = replyNum > 0;
            // The text is always the number, even "0", but a count of 0 sets the view to GONE, as
            // shown below.
            baobaoNumString = String.valueOf(whisperDataBaobaoNum);
            boolean whisperDataBaobaoNumEqualsZero = whisperDataBaobaoNum == 0;
            if (whisperDataDirty != 0) {
                // Bits 0x4 to 0x2000 record which side each condition took. Of these, only 0x8 and
                // 0x20 are read further down, to decide whether the share and reply counts get
                // formatted.
                dirtyFlags |= hasBaobao ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= shareNumGreaterThan0 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= replyNumGreaterThan0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= whisperDataBaobaoNumEqualsZero ? 0x80L : 0x40L;
            }
            boolean userIsSelfEquals1 = userIsSelf == 1;
            // The drawable is resolved through playImage's resources; for example, hasBaobao true
            // picks icon_lc_baobao_sel.
            playImageDrawable = ViewDataBinding.getDrawableFromResource(playImage,
                    hasBaobao ? R.drawable.icon_lc_baobao_sel : R.drawable.icon_lc_baobao);
            baobaoCountVisibility = whisperDataBaobaoNumEqualsZero ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (userIsSelfEquals1) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // For example, isSelf == 1 makes avatarImage and contentText GONE and countText
            // VISIBLE; any other value reverses all three.
            userIsSelfGoneVisible = userIsSelfEquals1 ? View.GONE : View.VISIBLE;
            userIsSelfVisibleGone = userIsSelfEquals1 ? View.VISIBLE : View.GONE;
        } else {
            shareNumGreaterThan0 = false;
            playImageDrawable = null;
            userIsSelfVisibleGone = 0;
            baobaoCountVisibility = 0;
            userIsSelfGoneVisible = 0;
            baobaoNumString = null;
            replyNum = 0;
            shareNum = 0;
            replyNumGreaterThan0 = false;
        }
        // Example: replyNum 5 sets 0x20 and yields "5". replyNum 0 sets 0x10, leaves this null,
        // and the null is then replaced by null_str.
        String replyNumString = (dirtyFlags & 0x20L) != 0 ? String.valueOf(replyNum) : null;
        String shareNumString = (dirtyFlags & 0x8L) != 0 ? String.valueOf(shareNum) : null;
        long textDirty = dirtyFlags & 0x3L;
        String shareNumStringOrNullStr;
        if (textDirty != 0) {
            // A share count of 0 or less shows R.string.null_str, read from timeText's resources,
            // instead of the number.
            shareNumStringOrNullStr = shareNumGreaterThan0 ? shareNumString : timeText.getResources().getString(R.string.null_str);
            if (!replyNumGreaterThan0) {
                replyNumString = nameText.getResources().getString(R.string.null_str);
            }
        } else {
            shareNumStringOrNullStr = null;
            replyNumString = null;
        }
        // All views are written together under one mask, so a pass either updates every view or
        // none.
        if (textDirty != 0) {
            this.avatarImage.setVisibility(userIsSelfGoneVisible);
            // nameText receives the reply count and timeText receives the share count.
            TextViewBindingAdapter.setText(this.nameText, replyNumString);
            TextViewBindingAdapter.setText(this.timeText, shareNumStringOrNullStr);
            this.contentText.setVisibility(userIsSelfGoneVisible);
            ImageViewBindingAdapter.setImageDrawable(this.playImage, playImageDrawable);
            this.countText.setVisibility(userIsSelfVisibleGone);
            TextViewBindingAdapter.setText(this.baobaoCountText, baobaoNumString);
            this.baobaoCountText.setVisibility(baobaoCountVisibility);
        }
    }
}
