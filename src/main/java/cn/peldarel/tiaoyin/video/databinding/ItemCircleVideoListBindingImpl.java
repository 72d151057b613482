/*
 * Fills one circle-video row from a CWhisper: content text, like and reply counts, like icon,
 * avatar, nickname, sex icon and a label whose visibility depends on the follow and isSelf values.
 * It also hands the whole whisper to the player view. setWhisper stores the value, sets dirty bit
 * 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings snapshots and clears
 * those bits under the lock, derives every display value with defaults for null values, and writes
 * all views in one batch whenever bit 0 or bit 1 was set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class ItemCircleVideoListBindingImpl extends ItemCircleVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 14 hold views found only by id, and they get no expressions. Slots 1 to 9
        // are the bound views, found by their binding tags. Slot 0 is the root, which is why
        // mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 10);
        sViewsWithIds.put(R.id.layout_user_brief, 11);
        sViewsWithIds.put(R.id.button_layout, 12);
        sViewsWithIds.put(R.id.btn_zan, 13);
        sViewsWithIds.put(R.id.input, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView sexIcon;

    public ItemCircleVideoListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCircleVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. For example, slot 2 is
        // the avatar and slot 10 the more button.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView) bindings[1]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Only views that mapBindings found by tag have their tag cleared. Slots 10 to 14 are left
        // as they are.
        this.avatar.setTag(null);
        this.replyCount.setTag(null);
        this.selfLabel.setTag(null);
        this.likeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexIcon = (android.widget.ImageView) bindings[4];
        this.sexIcon.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.playerView.setTag(null);
        this.nickName.setTag(null);
        this.likeCount.setTag(null);
        setRootTag(root);
        // Setting bit 1 makes the first executeBindings write every view even if setWhisper is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.whisper == variableId) {
            setWhisper((CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 marks the whisper as changed. notifyPropertyChanged informs any callback registered on
     * this binding. requestRebind schedules executeBindings instead of running it now.
     */
    @Override
    public void setWhisper(@Nullable CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, and the rest works on the copy. A
     * setWhisper that arrives during the pass sets bit 0 again and gets its own rebind instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CWhisper whisper = this.whisper;
        String whisperText = null;
        User whisperUser = null;
        int whisperLikeNum = 0;
        int whisperReplyNum = 0;
        boolean whisperLikeNumZero = false;
        boolean whisperReplyNumZero = false;
        boolean followHasFollowOne = false;
        boolean userIsSelf = false;
        java.lang.String replyCountString = null;
        java.lang.String likeCountString = null;
        java.lang.String userBaseNickName = null;
        java.lang.String userBasePortraitUrl = null;
        java.lang.String replyCountJavaLangStringValueOf = null;
        java.lang.String likeCountJavaLangStringValueOf = null;
        android.graphics.drawable.Drawable likeIconAndroidCommonGetColorDrawableDrawableZanSel = null;
        android.graphics.drawable.Drawable sexIconAndroidCommonGetColorDrawableDrawableBgNanDrawableBtnNvLong0 = null;
        int selfLabelVISIBLEGONE = 0;
        int sexIconVISIBLEGONE = 0;
        int contentTextVISIBLEGONE = 0;
        // Either bit 0 or bit 1 leads to a full recomputation. For example, take a whisper with
        // empty text, likeNum 5, hasLiked 1 and replyNum 0, whose user has sexCode 2, hasFollow 0
        // and isSelf 1. It gives hidden text, a like label of "5" with icon_dianzan_sel, an empty
        // reply label, a visible btn_me_nv sex icon, and a hidden label because isSelf is 1.
        if ((dirtyFlags & 0x3L) != 0) {

                int whisperHasLiked = 0;
                // A null whisper leaves the defaults of null text, null user and zero counts. The
                // row then shows no text, empty count labels and the unselected like icon.
                if (whisper != null) {
                    // read whisper.text
                    whisperText = whisper.getText();
                    // read whisper.user
                    whisperUser = whisper.getUser();
                    // read whisper.likeNum
                    whisperLikeNum = whisper.getLikeNum();
                    // read whisper.hasLiked
                    whisperHasLiked = whisper.getHasLiked();
                    // read whisper.replyNum
                    whisperReplyNum = whisper.getReplyNum();
                }


                // read TextUtils.isEmpty(whisper.text)
                boolean textUtilsIsEmptyWhispertext = TextUtils.isEmpty(whisperText);
                // read whisper.likeNum == 0
                whisperLikeNumZero = whisperLikeNum == 0;
                // read whisper.hasLiked == 1
                boolean whisperHasLikedInt = whisperHasLiked == 1;
                // read whisper.replyNum == 0
                whisperReplyNumZero = whisperReplyNum == 0;
            // Each condition sets one of a pair of branch bits in the local copy, the higher bit
            // when true and the lower when false. For example, empty text sets 0x8 and non-empty
            // text sets 0x4. Of these bits only 0x100, 0x1000 and 0x4000 are tested later, each to
            // decide whether a value needs computing.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyWhispertext) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperLikeNumZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperHasLikedInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperReplyNumZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                UserBase userUserBase = null;
                UserFollow userUserFollow = null;
                // With no user, the user base and follow record stay null, and the values derived
                // from them fall back to null strings and zero codes.
                if (whisperUser != null) {
                    // read user.userBase
                    userUserBase = whisperUser.userBase;
                    // read user.userFollow
                    userUserFollow = whisperUser.userFollow;
                }


                // read TextUtils.isEmpty(whisper.text) ? View.GONE : View.VISIBLE
                contentTextVISIBLEGONE = ((textUtilsIsEmptyWhispertext) ? (View.GONE) : (View.VISIBLE));


                // read whisper.hasLiked == 1 ? @drawable/icon_dianzan_sel : @drawable/icon_circle_shipin_dianzan
                likeIconAndroidCommonGetColorDrawableDrawableZanSel = whisperHasLikedInt ? AppCompatResources.getDrawable(this.likeIcon.getContext(), R.drawable.icon_dianzan_sel) : AppCompatResources.getDrawable(this.likeIcon.getContext(), R.drawable.icon_circle_shipin_dianzan);
                // A missing user base gives sex code 0, which hides the sex icon, and leaves the
                // nickname and portrait URL null.
                int userBaseSexCodeInt = 0;
            if (userUserBase != null) {
                // read user.userBase.nickName
                userBaseNickName = userUserBase.getNickName();
                // read user.userBase.sexCode()
                userBaseSexCodeInt = userUserBase.sexCode();
                // read user.userBase.portraitUrl
                userBasePortraitUrl = userUserBase.getPortraitUrl();
            }
                // A missing follow record counts as hasFollow 0. That sets 0x100, which makes the
                // isSelf check below run.
                int followHasFollow = 0;
            if (userUserFollow != null) {
                // read user.userFollow.hasFollow
                followHasFollow = userUserFollow.getHasFollow();
            }

                // read user.userBase.sexCode() == 1
                boolean userBaseSexDrawableBtnNvSexMale = userBaseSexCodeInt == 1;
                // read user.userBase.sexCode() == 0
                boolean userBaseSexCode = userBaseSexCodeInt == 0;
                // read user.userFollow.hasFollow == 1
                followHasFollowOne = followHasFollow == 1;
            // sexCode 1 chooses btn_me_nan and any other value chooses btn_me_nv, while sexCode 0
            // alone hides the icon. So code 2 shows btn_me_nv and code 0 shows nothing.
            if((dirtyFlags & 0x3L) != 0) {
                if(userBaseSexDrawableBtnNvSexMale) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userBaseSexCode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followHasFollowOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read user.userBase.sexCode() == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                sexIconAndroidCommonGetColorDrawableDrawableBgNanDrawableBtnNvLong0 = userBaseSexDrawableBtnNvSexMale ? AppCompatResources.getDrawable(this.sexIcon.getContext(), R.drawable.btn_me_nan) : AppCompatResources.getDrawable(this.sexIcon.getContext(), R.drawable.btn_me_nv);
                // read user.userBase.sexCode() == 0 ? View.GONE : View.VISIBLE
                sexIconVISIBLEGONE = ((userBaseSexCode) ? (View.GONE) : (View.VISIBLE));
        }
        // The count is formatted only when it is non-zero, and a zero count becomes an empty
        // string below. For example, replyNum 0 gives "" and 12 gives "12".
        if ((dirtyFlags & 0x1000L) != 0) {

                // read String.valueOf(whisper.replyNum)
                replyCountJavaLangStringValueOf = String.valueOf(whisperReplyNum);
        }
        // The like count follows the same rule: 5 becomes "5" and 0 becomes an empty label.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read String.valueOf(whisper.likeNum)
                likeCountJavaLangStringValueOf = String.valueOf(whisperLikeNum);
        }


        // isSelf is read only when hasFollow is not 1, because hasFollow 1 already hides the
        // label.
        if ((dirtyFlags & 0x100L) != 0) {

                int userIsSelfInt = 0;
                if (whisperUser != null) {
                    // read user.isSelf
                    userIsSelfInt = whisperUser.isSelf;
                }
                // read user.isSelf == 1
                userIsSelf = userIsSelfInt == 1;
        }
        // The label is hidden when hasFollow is 1, or otherwise when isSelf is 1. hasFollow 0 with
        // isSelf 0 leaves it visible, and hasFollow 1 hides it whatever isSelf holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read user.userFollow.hasFollow == 1 ? true : user.isSelf == 1
                boolean selfLabelGone = followHasFollowOne ? true : userIsSelf;
            if((dirtyFlags & 0x3L) != 0) {
                if(selfLabelGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                selfLabelVISIBLEGONE = ((selfLabelGone) ? (View.GONE) : (View.VISIBLE));
                // read whisper.replyNum == 0 ? "" : String.valueOf(whisper.replyNum)
                replyCountString = ((whisperReplyNumZero) ? ("") : (replyCountJavaLangStringValueOf));
                // read whisper.likeNum == 0 ? "" : String.valueOf(whisper.likeNum)
                likeCountString = ((whisperLikeNumZero) ? ("") : (likeCountJavaLangStringValueOf));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written together only when bit 0 or 1 was set. A null portrait URL or
            // a null whisper is passed as is to loadImage and bindWhisper.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, userBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCount, replyCountString);
            this.selfLabel.setVisibility(selfLabelVISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconAndroidCommonGetColorDrawableDrawableZanSel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconAndroidCommonGetColorDrawableDrawableBgNanDrawableBtnNvLong0);
            this.sexIcon.setVisibility(sexIconVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, whisperText);
            this.contentText.setVisibility(contentTextVISIBLEGONE);
            // The player view receives the whole whisper, including null, rather than single
            // fields.
            cn.peldarel.tiaoyin.video.view.CircleVideoPlayerViewKt.bindWhisper(this.playerView, whisper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(whisper.text)
        flag 3 (0x8L): TextUtils.isEmpty(whisper.text)
        flag 4 (0x10L): user.userFollow.hasFollow == 1 ? true : user.isSelf == 1
        flag 5 (0x20L): user.userFollow.hasFollow == 1 ? true : user.isSelf == 1
        flag 6 (0x40L): whisper.hasLiked == 1
        flag 7 (0x80L): whisper.hasLiked == 1
        flag 8 (0x100L): user.userFollow.hasFollow == 1
        flag 9 (0x200L): user.userFollow.hasFollow == 1
        flag 10 (0x400L): user.userBase.sexCode() == 0
        flag 11 (0x800L): user.userBase.sexCode() == 0
        flag 12 (0x1000L): whisper.replyNum == 0
        flag 13 (0x2000L): whisper.replyNum == 0
        flag 14 (0x4000L): whisper.likeNum == 0
        flag 15 (0x8000L): whisper.likeNum == 0
        flag 16 (0x10000L): user.userBase.sexCode() == 1
        flag 17 (0x20000L): user.userBase.sexCode() == 1
    flag mapping end*/
}
