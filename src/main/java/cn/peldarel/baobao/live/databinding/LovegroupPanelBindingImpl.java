/*
 * Concrete binding for the love group panel: each setter stores a variable, sets its bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later reads the flags once and writes
 * only the affected values into the views. Bits 0x2, 0x4, 0x8, 0x10 and 0x20 stand for mainUser,
 * panel, user, leftUser and rightUser, 0x1 for a change reported by the nested self-info binding,
 * and 0x40 for invalidateAll. The nested self-info binding is fed from panel.myStatus, and its
 * pending work is run at the end of every pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.LoveGroupUser;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.List;

public class LovegroupPanelBindingImpl extends LovegroupPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the lovegroup_self_info layout, whose binding is placed at
        // index 13 of the 16-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"lovegroup_self_info"},
            new int[] {13},
            new int[] {R.layout.lovegroup_self_info});
        // The views at indexes 14 and 15 are found by their R.id values instead of by binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_wrap, 14);
        sViewsWithIds.put(R.id.introduction, 15);
    }
    /**
     * These views take bound values but have no public field in the base class.
     */
    private final ConstraintLayout mboundView0;
    private final View mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView4;
    private final BBImageView mboundView8;

    public LovegroupPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves slot 0 for observing selfInfo, which is why
     * onFieldChange handles only case 0; indexes 0, 4, 8, 10 and 12 go to the private mboundView
     * fields below.
     */
    private LovegroupPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (TextView) bindings[11]
            , (BBImageView) bindings[7]
            , (BBImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageButton) bindings[15]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (EmojiTextView) bindings[2]
            , (BBImageView) bindings[1]
            , (LovegroupSelfInfoBinding) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.inviteButton.setTag(null);
        this.statusText.setTag(null);
        this.leftAvatar.setTag(null);
        this.rightAvatar.setTag(null);
        this.fansIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.fansContainer.setTag(null);
        this.introductionText.setTag(null);
        this.hostAvatar.setTag(null);
        // Registers selfInfo as a child, so its change reports reach onFieldChange as local field
        // 0.
        setContainedBinding(this.selfInfo);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is in every mask that executeBindings
                // tests, so no other bit would add anything.
                mDirtyFlags = 0x40L;
        }
        // Cascades into the nested binding so that it also redraws all of its views.
        selfInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, since executeBindings always runs it at
        // the end.
        if (selfInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mainUser == variableId) {
            setMainUser((UserBase) variable);
        }
        else if (BR.panel == variableId) {
            setPanel((LoveGroupPanel) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.leftUser == variableId) {
            setLeftUser((UserBase) variable);
        }
        else if (BR.rightUser == variableId) {
            setRightUser((UserBase) variable);
        }
        else {
            // An unknown id changes no variable and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanel(LoveGroupPanel Panel) {
        // The field is written before the dirty bit so the next pass reads the new panel; null is
        // accepted and clears the panel texts and hides the fans views.
        this.mPanel = Panel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.panel);
        // This only schedules a pass, so several setter calls before it runs are merged into one
        // executeBindings through the ORed bits.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that both observe with one lifecycle.
        this.selfInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelfInfo((LovegroupSelfInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfInfo(LovegroupSelfInfoBinding SelfInfo, int fieldId) {
        // Only a whole-object change of selfInfo sets bit 0x1; any other field id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMainUser(UserBase MainUser) {
        this.mMainUser = MainUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainUser);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setLeftUser(UserBase LeftUser) {
        this.mLeftUser = LeftUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftUser);
        super.requestRebind();
    }
    @Override
    public void setRightUser(UserBase RightUser) {
        this.mRightUser = RightUser;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rightUser);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called while this pass runs
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBase mainUser = mMainUser;
        LoveGroupPanel panel = mPanel;
        User user = mUser;
        UserBase leftUser = mLeftUser;
        UserBase rightUser = mRightUser;

        int mainUserVisibility = 0;
        String mainUserPortraitSmall = null;
        // 0x42 means mainUser or invalidate-all; a null mainUser gives a null portrait and GONE
        // for mboundView8.
        if ((dirtyFlags & 0x42L) != 0) {
            // read mainUser.portraitSmall
            mainUserPortraitSmall = mainUser != null ? mainUser.portraitSmall() : null;
            boolean mainUserIsNull = mainUser == null;
            // Bits above 0x40 only record which branch was taken; of these, only 0x100000 is read
            // later in this method.
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= mainUserIsNull ? 0x1000L : 0x800L;
            }
            mainUserVisibility = mainUserIsNull ? View.GONE : View.VISIBLE;
        }

        String panelLoveGroupName = null;
        String fansText = null;
        boolean panelLoveGroupNameIsEmpty = false;
        int userIsSelfVisibility = 0;
        int fansListVisibility = 0;
        LoveGroupUser panelMyStatus = null;
        String panelHostPortrait = null;
        String panelSlogan = null;
        String panelMyStatusBtnText = null;
        int btnStatusZeroVisibility = 0;
        int btnStatusSetVisibility = 0;
        // 0x4c covers panel, user and invalidate-all, because the button-state visibilities depend
        // on both panel.myStatus and user.isSelf.
        if ((dirtyFlags & 0x4cL) != 0) {
            // The fans, host, slogan and name values depend on the panel alone, so they are read
            // only when bit 0x4 or 0x40 is set.
            if ((dirtyFlags & 0x44L) != 0) {
                int panelFansNum = 0;
                List<UserBase> panelFansList = null;
                if (panel != null) {
                    // read panel.fansNum
                    panelFansNum = panel.getFansNum();
                    panelHostPortrait = panel.getHostPortrait();
                    // read panel.loveGroupName
                    panelLoveGroupName = panel.getLoveGroupName();
                    panelSlogan = panel.getSlogan();
                    // read panel.fansList
                    panelFansList = panel.getFansList();
                }
                // This runs even for a null panel and then formats a count of 0; with fansNum 12,
                // the number 12 is put into the lovegroup_panel_fans string.
                fansText = String.format(mboundView4.getResources().getString(R.string.lovegroup_panel_fans), Integer.valueOf(panelFansNum));
                // read TextUtils.isEmpty(panel.loveGroupName)
                panelLoveGroupNameIsEmpty = TextUtils.isEmpty(panelLoveGroupName);
                if ((dirtyFlags & 0x44L) != 0) {
                    if (panelLoveGroupNameIsEmpty) {
                            // Bit 0x100000 marks an empty group name and later makes the code read
                            // the host nick instead.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read panel.fansList.size() > 0
                boolean panelHasFans = (panelFansList != null ? panelFansList.size() : 0) > 0;
                if ((dirtyFlags & 0x44L) != 0) {
                    dirtyFlags |= panelHasFans ? 0x4000L : 0x2000L;
                }
                fansListVisibility = panelHasFans ? View.VISIBLE : View.GONE;
            }
            if (panel != null) {
                // read panel.myStatus
                panelMyStatus = panel.getMyStatus();
            }
            int userIsSelf = 0;
            if (user != null) {
                // read user.isSelf
                userIsSelf = user.isSelf;
            }
            int panelMyStatusBtnStatus = 0;
            if (panelMyStatus != null) {
                // read panel.myStatus.btnStatus
                panelMyStatusBtnStatus = panelMyStatus.getBtnStatus();
            }
            // A null user leaves isSelf at 0, which counts as not self. With isSelf 0 and
            // btnStatus 0, statusText and the slogan show while mboundView10 and the self-info
            // root hide; btnStatus 2 swaps them; isSelf 1 hides all four.
            boolean userIsNotSelf = userIsSelf != 1;
            boolean btnStatusZero = userIsNotSelf && panelMyStatusBtnStatus == 0;
            boolean btnStatusSet = userIsNotSelf && panelMyStatusBtnStatus != 0;
            if ((dirtyFlags & 0x4cL) != 0) {
                dirtyFlags |= btnStatusZero ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                dirtyFlags |= btnStatusSet ? 0x40000L : 0x20000L;
            }
            btnStatusZeroVisibility = btnStatusZero ? View.VISIBLE : View.GONE;
            btnStatusSetVisibility = btnStatusSet ? View.VISIBLE : View.GONE;
            // The button text is read only on a panel or full pass; on a user-only pass it stays
            // null and is not written, since statusText's text is set only under mask 0x44.
            panelMyStatusBtnText = (dirtyFlags & 0x44L) != 0 && panelMyStatus != null ? panelMyStatus.getBtnText() : null;
            if ((dirtyFlags & 0x48L) != 0) {
                // Only the value 1 counts as self; any other isSelf value hides the invite button.
                boolean userIsSelfFlag = userIsSelf == 1;
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= userIsSelfFlag ? 0x400000L : 0x200000L;
                }
                userIsSelfVisibility = userIsSelfFlag ? View.VISIBLE : View.GONE;
            }
        }

        int leftUserVisibility = 0;
        String leftUserPortraitSmall = null;
        // 0x50 means leftUser or invalidate-all; a null leftUser hides leftAvatar and loads a null
        // portrait into it.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean leftUserIsNull = leftUser == null;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= leftUserIsNull ? 0x100L : 0x80L;
            }
            leftUserPortraitSmall = leftUser != null ? leftUser.portraitSmall() : null;
            leftUserVisibility = leftUserIsNull ? View.GONE : View.VISIBLE;
        }

        int rightUserVisibility = 0;
        String rightUserPortraitSmall = null;
        // Same pattern for rightUser under mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {
            rightUserPortraitSmall = rightUser != null ? rightUser.portraitSmall() : null;
            boolean rightUserIsNull = rightUser == null;
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= rightUserIsNull ? 0x10000L : 0x8000L;
            }
            rightUserVisibility = rightUserIsNull ? View.GONE : View.VISIBLE;
        }

        // the host nick is only read when the love group name was found empty above
        String panelHostNick = (dirtyFlags & 0x100000L) != 0 && panel != null ? panel.getHostNick() : null;
        // read TextUtils.isEmpty(panel.loveGroupName) ? panel.hostNick : panel.loveGroupName
        String groupNameText = (dirtyFlags & 0x44L) != 0 ? (panelLoveGroupNameIsEmpty ? panelHostNick : panelLoveGroupName) : null;

        // The invite button shows only when user.isSelf is 1.
        if ((dirtyFlags & 0x48L) != 0) {
            this.inviteButton.setVisibility(userIsSelfVisibility);
        }
        // Panel-driven views; the fans icon, count text and container share one visibility, so
        // they show or hide together.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, panelMyStatusBtnText);
            this.fansIcon.setVisibility(fansListVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, panelSlogan);
            TextViewBindingAdapter.setText(this.mboundView4, fansText);
            this.mboundView4.setVisibility(fansListVisibility);
            this.fansContainer.setVisibility(fansListVisibility);
            TextViewBindingAdapter.setText(this.introductionText, groupNameText);
            DataBindingImageUtil.loadImage(this.hostAvatar, panelHostPortrait);
            this.selfInfo.setUser(panelMyStatus);
        }
        // Runs when either the panel or the user changed; statusText and the slogan share
        // btnStatusZeroVisibility, and mboundView10 and the self-info root share
        // btnStatusSetVisibility.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.statusText.setVisibility(btnStatusZeroVisibility);
            this.mboundView10.setVisibility(btnStatusSetVisibility);
            this.mboundView12.setVisibility(btnStatusZeroVisibility);
            this.selfInfo.getRoot().setVisibility(btnStatusSetVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.leftAvatar.setVisibility(leftUserVisibility);
            DataBindingImageUtil.loadImage(this.leftAvatar, leftUserPortraitSmall);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rightAvatar.setVisibility(rightUserVisibility);
            DataBindingImageUtil.loadImage(this.rightAvatar, rightUserPortraitSmall);
        }
        // mboundView8 shows mainUser's small portrait and hides when mainUser is null.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView8.setVisibility(mainUserVisibility);
            DataBindingImageUtil.loadImage(this.mboundView8, mainUserPortraitSmall);
        }
        // Runs even when no flag of this binding was set, so a change inside selfInfo is drawn on
        // the panel's next pass.
        executeBindingsOn(selfInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
