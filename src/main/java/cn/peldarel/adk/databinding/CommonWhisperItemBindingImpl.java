/*
 * Binds one whisper to an item layout with an included head layout, driven by a dirty-flag word
 * guarded by synchronized(this). Setters and invalidateAll set bits and request a rebind;
 * executeBindings later snapshots and clears the word, reads the whisper and the feed-interaction
 * config, and writes only to views whose source bits were set. Bit 0x4 gates the config read, bits
 * 0x2 or 0x4 gate every whisper-derived write, and the contained head binding gets its own whisper
 * copy and is executed at the end of every pass.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.personal.profile.UserHelper;

public class CommonWhisperItemBindingImpl extends CommonWhisperItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the root at slot 0 includes whisper_head_layout, whose
        // binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"whisper_head_layout"},
            new int[] {7},
            new int[] {R.layout.whisper_head_layout});
        // No views are mapped by id, so the array is filled from tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CommonWhisperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonWhisperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the head binding, watched through onFieldChange. Slot
        // order must match the layout: 3 bottom, 2 content, 7 head, 1 image, 4 centerText, 6 like,
        // 5 reply.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (cn.peldarel.baobao.widget.WhisperContentView) bindings[2]
            , (cn.peldarel.adk.databinding.WhisperHeadLayoutBinding) bindings[7]
            , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[1]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[4]
            , (cn.peldarel.adk.core.widget.AnimTextView) bindings[6]
            , (cn.peldarel.adk.core.widget.AnimTextView) bindings[5]
            );
        // Each bound view's lookup tag is cleared once its handle is held; the two counters
        // instead get string resources set as their tags.
        this.bottom.setTag(null);
        this.content.setTag(null);
        // Registers the head as contained, so its rebind requests go through this binding.
        setContainedBinding(this.headLayout);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.centerText.setTag(null);
        this.whisperLike.setTag(this.whisperLike.getResources().getString(R.string.baobao_zan));
        this.whisperReply.setTag(this.whisperReply.getResources().getString(R.string.big_image_reply));
        setRootTag(root);
        // Starts with the full-invalidate bit so the first pass binds every view, including the
        // config-driven bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone also meets the 0x6 mask, so every
                // whisper-derived view is rebound too, and any pending 0x1 bit is cleared; the
                // head is invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending head pass counts too, because the head runs inside this binding's
        // executeBindings.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled, and the value must be a WhisperData or the cast throws; any
        // other id returns false.
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 only, so bottom visibility is left alone on a new whisper because it hangs on
     * 0x4.
     */
    public void setWhisper(@Nullable cn.peldarel.adk.data.WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included head uses the same owner.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head binding registered in the constructor; other ids
                // return false.
                return onHeadChange((cn.peldarel.adk.databinding.WhisperHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChange(WhisperHeadLayoutBinding HeadLayout, int fieldId) {
        // Only an all-fields change of the head marks bit 0x1 and returns true to request a
        // rebind; a single-property change is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits
        // for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whisperHasBaobao = 0;
        WhisperData whisper = mWhisper;
        int intContainerInteract = 0;
        int userIsSelf = 0;
        UserProfileData whisperUser = null;
        Drawable drawableZanTextAndroidDrawableIconHomeCardBbSIconHomeCardBbN = null;
        int whisperReplyNum = 0;
        int whisperBaobaoNum = 0;
        Drawable drawableCenterTextAndroidDrawableIconHomeCardInfoBoyIconHomeCardInfoGirl = null;
        UserBaseData userBase = null;
        int whisperUserIsSelf1VISIBLE = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // For example bolOpenFeedInteract 1 gives VISIBLE; 0 or a null config gives GONE.
            SysextConfigData sysextConfig = StategyManager.getInstance().getSysextConfig();
            // the interaction bar is hidden unless the config enables feed interaction
            boolean interactClosed = (sysextConfig != null ? sysextConfig.bolOpenFeedInteract : 0) == 0;
            // Branch bits set from here on only record which side was taken; nothing later in the
            // pass reads them.
            if((dirtyFlags & 0x4L) != 0) {
                if(interactClosed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            intContainerInteract = interactClosed ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null whisper or user, the counts stay 0 and isSelf stays 0, so setNum
                // receives 0 and centerText is shown.
                if (whisper != null) {
                    // read whisper.user
                    whisperUser = whisper.getUser();
                    // read whisper.hasBaobao
                    whisperHasBaobao = whisper.getHasBaobao();
                    // read whisper.replyNum
                    whisperReplyNum = whisper.getReplyNum();
                    // read whisper.baobaoNum
                    whisperBaobaoNum = whisper.getBaobaoNum();
                }
                if (whisperUser != null) {
                    // read whisper.user.userBase
                    userBase = whisperUser.userBase;
                    // read whisper.user.isSelf
                    userIsSelf = whisperUser.isSelf;
                }
            boolean hasBaobao = whisperHasBaobao == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasBaobao) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read whisper.user.userBase.sex
            String whisperUserUserBaseSex = userBase != null ? userBase.getSex() : null;
            // isSelf 1 hides centerText; 0 or any other value shows it.
            boolean userIsSelf1 = userIsSelf == 1;
            // For example hasBaobao 1 selects icon_home_card_bb_s for the like counter; any other
            // value selects icon_home_card_bb_n.
            drawableZanTextAndroidDrawableIconHomeCardBbSIconHomeCardBbN = AppCompatResources.getDrawable(whisperLike.getContext(),
                    hasBaobao ? R.drawable.icon_home_card_bb_s : R.drawable.icon_home_card_bb_n);
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsSelf1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The sex string, null when the whisper, user or userBase is missing, decides between
            // the boy and girl icons for centerText.
            boolean isMale = UserHelper.INSTANCE.isMale(whisperUserUserBaseSex);
            // read whisperUserIsSelf == 1 ? View.GONE:View.VISIBLE
            whisperUserIsSelf1VISIBLE = userIsSelf1 ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            drawableCenterTextAndroidDrawableIconHomeCardInfoBoyIconHomeCardInfoGirl = AppCompatResources.getDrawable(centerText.getContext(),
                    isMale ? R.drawable.icon_home_card_info_boy : R.drawable.icon_home_card_info_girl);
        }

        // Bottom bar visibility is written only on a full invalidate, because the config is read
        // only then.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bottom.setVisibility(intContainerInteract);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These writes run for a new whisper or a full invalidate, a null whisper included.
            DataBindingUserUtil.setWhisperContent(this.content, whisper);
            // The whisper is passed down to the head layout, which binds it in its own pass; the head
            // reads the old whisper form, so the whisper goes over in that form (same server fields).
            this.headLayout.setWhisper(whisper == null ? null : cn.peldarel.devlib.utils.JsonUtil.INSTANCE.fromJson(cn.peldarel.devlib.utils.JsonUtil.INSTANCE.toJson(whisper), cn.peldarel.adk.data.OldWhisperData.class));
            DataBindingUserUtil.setWhisperImage(this.image, whisper);
            TextViewBindingAdapter.setDrawableLeft(this.centerText, drawableCenterTextAndroidDrawableIconHomeCardInfoBoyIconHomeCardInfoGirl);
            this.centerText.setVisibility(whisperUserIsSelf1VISIBLE);
            TextViewBindingAdapter.setDrawableLeft(this.whisperLike, drawableZanTextAndroidDrawableIconHomeCardBbSIconHomeCardBbN);
                // Both counters get the raw counts from the whisper; their display is left to
                // WhisperBindingUtil.setNum.
                cn.peldarel.whisper.WhisperBindingUtil.setNum(this.whisperLike, whisperBaobaoNum);
                cn.peldarel.whisper.WhisperBindingUtil.setNum(this.whisperReply, whisperReplyNum);
        }
        // Runs after the head received its whisper copy above, so the head binds that copy within
        // this same pass.
        executeBindingsOn(headLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): whisper
        flag 2 (0x4L): null
        flag 3 (0x8L): whisper.user.isSelf == 1 is false
        flag 4 (0x10L): whisper.user.isSelf == 1 is true
        flag 5 (0x20L): whisper.hasBaobao == 1 is false
        flag 6 (0x40L): whisper.hasBaobao == 1 is true
        flag 7 (0x80L): feed interaction open
        flag 8 (0x100L): feed interaction closed
        flag 9 (0x200L): user is not male
        flag 10 (0x400L): user is male
    flag mapping end*/
}
