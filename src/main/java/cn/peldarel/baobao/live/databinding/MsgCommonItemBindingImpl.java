/*
 * Renders one LiveMsgData into a message row: the name text with its content and shadow, a local
 * corner drawable, and an SVGA corner image taken from the sender's privilege skin. setLiveMsgData
 * stores the data, marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * dirty bits under the lock, reads the sender's guard, privilege and noble records through
 * null-checked steps, and writes every view whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserGuard;
import cn.peldarel.adk.data.UserNoble;
import cn.peldarel.adk.data.UserPrivilege;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.msg.MsgBindUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.sunhapper.spedit.view.SpXTextView;

import com.opensource.svgaplayer.SVGAImageView;

public class MsgCommonItemBindingImpl extends MsgCommonItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the local corner image have no public field in the base class, so they are kept
     * here for executeBindings.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView localCornerImage;

    public MsgCommonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, name text, local corner image, SVGA corner image and background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgCommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (SpXTextView) bindings[1]
            , (SVGAImageView) bindings[3]
            );
        this.bgView.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.localCornerImage = (ImageView) bindings[2];
        this.localCornerImage.setTag(null);
        this.cornerImage.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The data is registered under BR.item. Other ids return false, and a wrong type throws in
        // the cast.
        if (BR.item == variableId) {
            setLiveMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so re-setting the same message still rebinds the whole row.
     */
    public void setLiveMsgData(LiveMsgData LiveMsgData) {
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsgData liveMsgData = mLiveMsgData;
        String userPrivilegeZTextSkinCornerImg = null;
        String cornerImageUrl = null;
        Drawable localCornerDrawable = null;
        int shadowRadius = 0;
        int cornerImageVisibility = 0;
        int localCornerVisibility = 0;
        int shadowOffset = 0;
        int shadowColor = 0;
        int bgViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean liveMsgDataBolShowLocalCornerImg = false;
                User user = null;
                // A null message leaves the local corner GONE and the user null, which flows into
                // every default below.
                if (liveMsgData != null) {
                    liveMsgDataBolShowLocalCornerImg = liveMsgData.bolShowLocalCornerImg();
                    user = liveMsgData.getUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveMsgDataBolShowLocalCornerImg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                localCornerVisibility = ((liveMsgDataBolShowLocalCornerImg) ? (0) : (8));
                UserGuard userGuard = null;
                UserPrivilege userPrivilege = null;
                UserNoble userNoble = null;
                // With a null user, the guard flag and noble level both stay 0 and the corner URL
                // stays null.
                if (user != null) {
                    userGuard = user.userGuard;
                    userPrivilege = user.userPrivilege;
                    userNoble = user.userNoble;
                }

                int userGuardBolYearGuard = ((userGuard != null) ? (userGuard.getBolYearGuard()) : (0));
                if (userPrivilege != null) {
                    userPrivilegeZTextSkinCornerImg = userPrivilege.getZTextSkinCornerImg();
                    // The same getter fills both locals. One drives the SVGA corner's visibility,
                    // the other the background view's. An empty or null skin URL hides both.
                    cornerImageUrl = userPrivilege.getZTextSkinCornerImg();
                }
                int userNobleNobleLevel = ((userNoble != null) ? (userNoble.getNobleLevel()) : (0));

                // Only a flag value of exactly 1 counts as a year guard; any other value keeps the
                // shadow.
                boolean userGuardBolYearGuardEquals1 = (userGuardBolYearGuard) == (1);
                boolean userPrivilegeZTextSkinCornerImgIsEmpty = TextUtils.isEmpty(userPrivilegeZTextSkinCornerImg);
                boolean cornerImageUrlIsEmpty = TextUtils.isEmpty(cornerImageUrl);
                // A level of exactly 40 selects icon_dm_diwang_zhuangshi. Any other level,
                // including the default 0, selects icon_dm_king_zhuangshi.
                boolean userNobleNobleLevelEquals40 = (userNobleNobleLevel) == (40);
            if((dirtyFlags & 0x3L) != 0) {
                if(userGuardBolYearGuardEquals1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userPrivilegeZTextSkinCornerImgIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cornerImageUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userNobleNobleLevelEquals40) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // year guards get no text shadow
            shadowOffset = ((userGuardBolYearGuardEquals1) ? (0) : (2));
            // A non-year-guard gets dx and dy of 2, radius 1 and color_shadow. A year guard gets
            // 0, 0, 0 and transparent.
            shadowRadius = ((userGuardBolYearGuardEquals1) ? (0) : (1));
            shadowColor = ((userGuardBolYearGuardEquals1) ? (ViewDataBinding.getColorFromResource(nameText, R.color.transparent)) : (ViewDataBinding.getColorFromResource(nameText, R.color.color_shadow)));
            cornerImageVisibility = ((userPrivilegeZTextSkinCornerImgIsEmpty) ? (8) : (0));
            bgViewVisibility = ((cornerImageUrlIsEmpty) ? (8) : (0));
            // The drawable is set even when the local corner is hidden.
            localCornerDrawable = AppCompatResources.getDrawable(localCornerImage.getContext(), (userNobleNobleLevelEquals40) ? (R.drawable.icon_dm_diwang_zhuangshi) : (R.drawable.icon_dm_king_zhuangshi));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bgView.setVisibility(bgViewVisibility);
            TextViewBindingAdapter.setShadowColor(this.nameText, shadowColor);
            TextViewBindingAdapter.setShadowDx(this.nameText, (float) shadowOffset);
            TextViewBindingAdapter.setShadowDy(this.nameText, (float) shadowOffset);
            TextViewBindingAdapter.setShadowRadius(this.nameText, shadowRadius);
            // The message text is set after the shadow settings, in the same pass.
            MsgBindUtil.setTextMsg(this.nameText, liveMsgData);
            ImageViewBindingAdapter.setImageDrawable(this.localCornerImage, localCornerDrawable);
            this.localCornerImage.setVisibility(localCornerVisibility);
            this.cornerImage.setVisibility(cornerImageVisibility);
            // loadSvga is called with the URL even when the view has just been set to GONE.
            DataBindingImageUtil.loadSvga(this.cornerImage, cornerImageUrl);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
