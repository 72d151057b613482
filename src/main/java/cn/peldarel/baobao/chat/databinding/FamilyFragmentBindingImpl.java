/*
 * Binds four data objects to the family screen. Family chat data drives the announcement and
 * family image, sync data toggles the cash views, the werewolf profile fills the HP and withdraw
 * texts, and the family profile sets the donation text, the family name and whether the join or
 * info layout shows. Each setter stores its object, raises its own dirty bit and schedules a
 * rebind. executeBindings snapshots and resets the bits under the lock. It computes values only
 * for groups whose bit or the full-refresh bit 0x10 is set, then writes them to the views. Null
 * objects fall back to empty, zero or hidden values.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserAsset;
import cn.peldarel.adk.data.UserFamily;
import cn.peldarel.adk.data.UserHp;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserWerewolf;
import cn.peldarel.adk.data.WfAppConfig;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class FamilyFragmentBindingImpl extends FamilyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 20 hold views reached only by id; slots 0 to 12 are the tagged views, and
        // the constructor clears each of their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.family_task, 14);
        sViewsWithIds.put(R.id.hp, 15);
        sViewsWithIds.put(R.id.add_friend, 16);
        sViewsWithIds.put(R.id.redpacket, 17);
        sViewsWithIds.put(R.id.announce, 18);
        sViewsWithIds.put(R.id.tab_list, 19);
        sViewsWithIds.put(R.id.anim, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView hpText;
    @NonNull
    private final android.view.View announceDivider;
    @NonNull
    private final android.widget.LinearLayout announceLayout;

    public FamilyFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, twelve tagged views at 1 to 12 and the eight id-mapped views at
        // 13 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FamilyFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is the add_friend view from slot 16, and the family image comes from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[4]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[17]
            , (android.widget.ListView) bindings[19]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[13]
            );
        // The base has already assigned these inherited fields, so their tags can be cleared here;
        // every view that executeBindings writes has its tag cleared in this constructor.
        this.cashLayout.setTag(null);
        this.withdrawText.setTag(null);
        this.donateText.setTag(null);
        this.joinLayout.setTag(null);
        this.familyInfoLayout.setTag(null);
        this.cashEntryLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hpText = (android.widget.TextView) bindings[12];
        this.hpText.setTag(null);
        this.announceDivider = (android.view.View) bindings[6];
        this.announceDivider.setTag(null);
        this.announceLayout = (android.widget.LinearLayout) bindings[7];
        this.announceLayout.setTag(null);
        this.familyName.setTag(null);
        this.announceText.setTag(null);
        this.familyImage.setTag(null);
        setRootTag(root);
        // The first pass starts with only 0x10 set, and every group mask contains 0x10, so all
        // views are filled from the current variables, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is kept apart from the four per-variable bits, so a full refresh marks no
                // single variable as changed yet still matches all four group masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock means flags raised by setters on another thread are seen; the
        // result is true from construction until the first pass resets them.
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
        // An unknown id returns false, so callers can tell that the variable does not belong to
        // this layout; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (BR.familyChatData == variableId) {
            setFamilyChatData((FamilyChatData) variable);
        }
        else if (BR.syncextData == variableId) {
            setSyncextData((SyncextData) variable);
        }
        else if (BR.werewolfProfile == variableId) {
            setWerewolfProfile((UserProfileData) variable);
        }
        else if (BR.familyProfile == variableId) {
            setFamilyProfile((UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyChatData(@Nullable FamilyChatData FamilyChatData) {
        this.mFamilyChatData = FamilyChatData;
        // Only the dirty bit is guarded by the lock; the reference is stored just before.
        // notifyPropertyChanged tells this binding's listeners before the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyChatData);
        super.requestRebind();
    }
    @Override
    public void setSyncextData(@Nullable SyncextData Syncextdata) {
        this.mSyncextdata = Syncextdata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.syncextData);
        super.requestRebind();
    }
    @Override
    public void setWerewolfProfile(@Nullable UserProfileData WerewolfProfile) {
        this.mWerewolfProfile = WerewolfProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.werewolfProfile);
        super.requestRebind();
    }
    @Override
    public void setFamilyProfile(@Nullable UserProfileData familyProfile) {
        this.mFamilyProfile = familyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.familyProfile);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs during this pass raises a fresh bit and calls requestRebind itself,
        // so its change is picked up by another pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying into locals makes the whole pass work on one set of references, even if a setter
        // replaces a field meanwhile.
        FamilyChatData familyChatData = mFamilyChatData;
        SyncextData syncextdata = mSyncextdata;
        UserProfileData werewolfProfile = mWerewolfProfile;
        UserProfileData familyProfile = mFamilyProfile;
        // Defaults are null strings and 0, which equals View.VISIBLE. Each default is replaced
        // only inside the group whose mask matches, and views are written only under that same
        // mask.
        String picUrl = null;
        String familyChatDataNotice = null;
        int announceVisibility = 0;
        int cashVisibility = 0;
        String hpString = null;
        String withdrawString = null;
        String donateString = null;
        int joinVisibility = 0;
        int familyInfoVisibility = 0;
        String familyProfileUserFamilyFName = null;

        // Mask 0x11 matches a changed familyChatData or a full refresh. For example, the 0x10 left
        // by invalidateAll enters this group and the three below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (familyChatData != null) {
                picUrl = familyChatData.picUrl;
                familyChatDataNotice = familyChatData.notice;
            }

            // A null notice counts as empty because it is measured as length 0, so a null
            // familyChatData hides both announcement views and sets a null text.
            boolean familyChatDataNoticeEmpty = (familyChatDataNotice != null ? familyChatDataNotice.length() : 0) == 0;
            if((dirtyFlags & 0x11L) != 0) {
                if(familyChatDataNoticeEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // an empty notice hides the announcement
            announceVisibility = familyChatDataNoticeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            WfAppConfig wfAppConfig = null;
            if (syncextdata != null) {
                wfAppConfig = syncextdata.wfAppConfig;
            }

            // The cash views show only when bolMyCash is exactly 1. A null syncextData or config
            // gives 0 and hides them, and so does any other value such as 2.
            boolean bolMyCash = (wfAppConfig != null ? wfAppConfig.bolMyCash : 0) == 1;
            if((dirtyFlags & 0x12L) != 0) {
                if(bolMyCash) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            cashVisibility = bolMyCash ? View.VISIBLE : View.GONE;
        }
        // HP and cash are read through werewolfProfile.userWerewolf, and a null at any link in
        // that chain yields 0.
        if ((dirtyFlags & 0x14L) != 0) {
            UserWerewolf userWerewolf = null;
            if (werewolfProfile != null) {
                userWerewolf = werewolfProfile.userWerewolf;
            }
            UserHp userHp = null;
            UserAsset userAsset = null;
            if (userWerewolf != null) {
                userHp = userWerewolf.userHp;
                userAsset = userWerewolf.userAsset;
            }

            int hp = userHp != null ? userHp.hp : 0;
            int userAssetCashNum = userAsset != null ? userAsset.cashNum : 0;
            // With userHp null, hpString is "0" rather than empty.
            hpString = Integer.toString(hp);
            // cash is stored in cents
            String cashString = Float.toString(userAssetCashNum / 100.0F);
            // The withdraw label joins the withdraw resource, the cash text and the yuan resource,
            // read from the withdraw view's resources. For example, cashNum 1234 gives "12.34" and
            // 150 gives "1.5". Zero gives "0.0", because Float.toString always keeps a fractional
            // digit. Amounts of 10^7 or more switch to exponent form such as "1.0E7".
            String withdrawPrefix = this.withdrawText.getResources().getString(R.string.withdraw) + cashString;
            withdrawString = withdrawPrefix + this.withdrawText.getResources().getString(R.string.yuan);
        }
        // If familyProfile or its userFamily is null, donateNum and isJoined stay 0. The donation
        // text then ends in "0", the family name is null and the join layout is shown.
        if ((dirtyFlags & 0x18L) != 0) {
            UserFamily userFamily = null;
            if (familyProfile != null) {
                userFamily = familyProfile.userFamily;
            }
            int donateNum = 0;
            int isJoined = 0;
            if (userFamily != null) {
                donateNum = userFamily.donateNum;
                isJoined = userFamily.isJoined;
                familyProfileUserFamilyFName = userFamily.fName;
            }

            String donateNumString = String.valueOf(donateNum);
            // Only isJoined == 1 counts as joined. Joined shows the info layout and hides the join
            // layout, and any other value does the reverse, so exactly one of the two is visible.
            boolean joined = isJoined == 1;
            if((dirtyFlags & 0x18L) != 0) {
                if(joined) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // The count is appended directly after the family_donate1 resource; for example,
            // donateNum 25 appends "25".
            donateString = this.donateText.getResources().getString(R.string.family_donate1) + donateNumString;
            joinVisibility = joined ? View.GONE : View.VISIBLE;
            familyInfoVisibility = joined ? View.VISIBLE : View.GONE;
        }

        // Writes use the same masks as the compute blocks, so a view is written only when its
        // values were recomputed in this pass. Writing outside its mask would overwrite the view
        // with the defaults.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cashLayout.setVisibility(cashVisibility);
            this.cashEntryLayout.setVisibility(cashVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.withdrawText, withdrawString);
            TextViewBindingAdapter.setText(this.hpText, hpString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.donateText, donateString);
            this.joinLayout.setVisibility(joinVisibility);
            this.familyInfoLayout.setVisibility(familyInfoVisibility);
            TextViewBindingAdapter.setText(this.familyName, familyProfileUserFamilyFName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.announceDivider.setVisibility(announceVisibility);
            this.announceLayout.setVisibility(announceVisibility);
            TextViewBindingAdapter.setText(this.announceText, familyChatDataNotice);
            // When familyChatData is null, picUrl stays null and that null is still passed to
            // loadImage.
            DataBindingImageUtil.loadImage(this.familyImage, picUrl);
        }
    }

    /**
     * The constructor registers no observable fields (count 0), so only the setters and
     * invalidateAll trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1: familyChatData, 0x2: syncextData, 0x4: werewolfProfile, 0x8: familyProfile
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
