/*
 * Binds the guard purchase guide layout to a GuardInfo, a LiveGetMsgData, a selected TimeOption
 * and the account's login state, and hands options on to three included item layouts. Setters and
 * include-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, derives texts, drawables, visibilities and portrait URLs, and writes
 * only the views whose inputs changed. Derived conditions set further internal bits that gate list
 * lookups, so each indexed read runs only when the list is long enough. Included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.peldarel.baobao.live.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.GuardData;
import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.TimeOption;
import cn.peldarel.adk.data.TimePriceList;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserGuard;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;
import java.util.List;

public class GuardGuideLayoutBindingImpl extends GuardGuideLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of view slots that mapBindings fills; the included layouts take
        // slots 20 to 22 and the id-only views take 23 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The three guard_item_layout includes sit inside the view at slot 11 (bottomLayout) and
        // are stored at slots 20, 21 and 22, which the constructor passes on as includeMonth,
        // includeYear and includeSeason.
        sIncludes.setIncludes(11, 
            new String[] {"guard_item_layout", "guard_item_layout", "guard_item_layout"},
            new int[] {20, 21, 22},
            new int[] {cn.peldarel.baobao.live.R.layout.guard_item_layout, cn.peldarel.baobao.live.R.layout.guard_item_layout, cn.peldarel.baobao.live.R.layout.guard_item_layout});
        // Views that have an id but no binding expression are still located by mapBindings so the
        // superclass can expose them (slots 23 to 25).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.guard_guide, 23);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.guard_right, 24);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.line_one, 25);
    }
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 are the month, season and year includes, 0x8 is guardInfo, 0x10
     * is liveGetMsgData, 0x20 is timeOption and 0x40 is a full invalidate. Starting at -1 marks
     * everything dirty before the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.TextView identityText;
    private final android.widget.TextView goldText;
    private final android.widget.TextView specialText;
    private final android.widget.TextView speakText;
    private final android.widget.TextView skinText;
    private final android.widget.TextView cardText;
    private final android.widget.TextView numText;
    private final cn.peldarel.devlib.widget.BBImageView avatarImage;
    private final android.widget.ImageView badgeImage;

    public GuardGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GuardGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, which are the three included bindings
        // handled in onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[8]
            , (android.widget.ImageButton) bindings[23]
            , (cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding) bindings[22]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clearing each tag removes the layout marker that mapBindings used to locate the view, so
        // the view's tag is free for other use.
        this.btnDismiss.setTag(null);
        this.continueText.setTag(null);
        this.guardFirstImage.setTag(null);
        this.guardSecondImage.setTag(null);
        // Links the included binding to this parent so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.includeMonth);
        this.infoText.setTag(null);
        setContainedBinding(this.includeSeason);
        this.leftMoneyText.setTag(null);
        setContainedBinding(this.includeYear);
        this.titleText.setTag(null);
        this.userImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[11];
        this.bottomLayout.setTag(null);
        this.identityText = (android.widget.TextView) bindings[12];
        this.identityText.setTag(null);
        this.goldText = (android.widget.TextView) bindings[13];
        this.goldText.setTag(null);
        this.specialText = (android.widget.TextView) bindings[14];
        this.specialText.setTag(null);
        this.speakText = (android.widget.TextView) bindings[15];
        this.speakText.setTag(null);
        this.skinText = (android.widget.TextView) bindings[16];
        this.skinText.setTag(null);
        this.cardText = (android.widget.TextView) bindings[17];
        this.cardText.setTag(null);
        this.numText = (android.widget.TextView) bindings[4];
        this.numText.setTag(null);
        this.avatarImage = (cn.peldarel.devlib.widget.BBImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[9];
        this.badgeImage.setTag(null);
        this.topUserLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules the first full bind that
        // reads those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x48, 0x50, 0x60, 0x70),
                // so the next pass recomputes and rewrites every view.
                mDirtyFlags = 0x40L;
        }
        includeMonth.invalidateAll();
        includeYear.invalidateAll();
        includeSeason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three includes still has unapplied changes; this
        // binding's own flags are checked first under its lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMonth.hasPendingBindings()) {
            return true;
        }
        if (includeYear.hasPendingBindings()) {
            return true;
        }
        if (includeSeason.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id that this layout does not declare, so callers can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (BR.guardInfo == variableId) {
            setGuardInfo((cn.peldarel.adk.data.GuardInfo) variable);
        }
        else if (BR.liveGetMsgData == variableId) {
            setLiveGetMsgData((cn.peldarel.baobao.live.data.LiveGetMsgData) variable);
        }
        else if (BR.timeOption == variableId) {
            setTimeOption((cn.peldarel.adk.data.TimeOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuardInfo(cn.peldarel.adk.data.GuardInfo guardInfo) {
        // Only stores the value and marks bit 0x8; views change later in executeBindings, so
        // calling several setters in a row costs one rebind.
        this.mGuardInfo = guardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guardInfo);
        super.requestRebind();
    }
    @Override
    public void setLiveGetMsgData(cn.peldarel.baobao.live.data.LiveGetMsgData liveGetMsgData) {
        this.mLiveGetMsgData = liveGetMsgData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.liveGetMsgData);
        super.requestRebind();
    }
    @Override
    public void setTimeOption(cn.peldarel.adk.data.TimeOption timeOption) {
        this.mTimeOption = timeOption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.timeOption);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so any LiveData it observes follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeMonth.setLifecycleOwner(lifecycleOwner);
        includeYear.setLifecycleOwner(lifecycleOwner);
        includeSeason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the order in which the includes were registered: 0 month, 1 season, 2
        // year. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMonth((cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSeason((cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeYear((cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMonth(cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding includeMonth, int fieldId) {
        // Only a whole-object change of the included binding marks this one dirty; changes to
        // single properties return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSeason(cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding includeSeason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeYear(cn.peldarel.baobao.live.databinding.GuardItemLayoutBinding includeYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardInfo guardInfo = this.mGuardInfo;
        LiveGetMsgData liveGetMsgData = this.mLiveGetMsgData;
        TimeOption timeOption = this.mTimeOption;

        boolean loggedIn = false;
        // The login state is read only when message data changed or on a full invalidate; it then
        // chooses between bit 0x100000 (coin count text) and 0x80000 (visitor text).
        if ((dirtyFlags & 0x50L) != 0) {
            loggedIn = BBAccount.INSTANCE.hasLogin();
            if (loggedIn) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }

        List<TimeOption> options = null;
        LinkedList<User> topUsers = null;
        TimeOption firstOption = null;
        TimeOption secondOption = null;
        boolean hasTopUser = false;
        boolean hasSecondUser = false;
        boolean hasThirdUser = false;
        boolean hasThirdOption = false;
        int topUserVisibility = 0;
        int thirdUserVisibility = 0;
        int secondUserVisibility = 0;
        int emptyVisibility = 0;
        // Runs when guardInfo changed or on a full invalidate. Missing GuardInfo, user list or
        // price list leave the counts at 0, which hides every top-user image and shows the empty
        // badge.
        if ((dirtyFlags & 0x48L) != 0) {
            UserList topUserList = null;
            TimePriceList timePriceList = null;
            if (guardInfo != null) {
                topUserList = guardInfo.getTopUserList();
                timePriceList = guardInfo.getTimePriceList();
            }
            if (topUserList != null) {
                topUsers = topUserList.getUser();
            }
            if (timePriceList != null) {
                options = timePriceList.getOption();
            }
            int topUserCount = 0;
            if (topUsers != null) {
                topUserCount = topUsers.size();
            }
            int optionCount = 0;
            if (options != null) {
                optionCount = options.size();
                // Each option lookup runs only when the list holds that index; a missing entry
                // stays null.
                secondOption = optionCount > 1 ? options.get(1) : null;
                firstOption = optionCount > 0 ? options.get(0) : null;
            }
            // Example: two top users and three options give hasTopUser and hasSecondUser true,
            // hasThirdUser false and hasThirdOption true.
            hasThirdUser = topUserCount > 2;
            hasSecondUser = topUserCount > 1;
            hasTopUser = topUserCount > 0;
            hasThirdOption = optionCount > 2;
            // Always true inside this block; it records in extra bits which branch was taken, and
            // those bits decide below which indexed lookups run.
            if ((dirtyFlags & 0x48L) != 0) {
                if (hasThirdUser) {
                        dirtyFlags |= 0x4000L | 0x40000000000L;
                } else {
                        dirtyFlags |= 0x2000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (hasSecondUser) {
                        dirtyFlags |= 0x10000L | 0x400000000000L;
                } else {
                        dirtyFlags |= 0x8000L | 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (hasTopUser) {
                        // Bit 0x400000000 is set only here, so the first-user lookup below runs
                        // only when the list holds at least one user.
                        dirtyFlags |= 0x40000L | 0x400000L | 0x40000000L | 0x400000000L;
                } else {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x20000000L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (hasThirdOption) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // Each of these visibilities is VISIBLE when the user count reaches that position and
            // GONE otherwise; emptyVisibility is the reverse of topUserVisibility.
            topUserVisibility = hasTopUser ? View.VISIBLE : View.GONE;
            thirdUserVisibility = hasThirdUser ? View.VISIBLE : View.GONE;
            secondUserVisibility = hasSecondUser ? View.VISIBLE : View.GONE;
            emptyVisibility = hasTopUser ? View.GONE : View.VISIBLE;
        }

        User user = null;
        String openDesc = null;
        boolean isYearOption = false;
        Drawable exclusiveDrawable = null;
        Drawable entranceDrawable = null;
        Drawable backgroundDrawable = null;
        Drawable speakDrawable = null;
        Drawable buttonDrawable = null;
        Drawable identityDrawable = null;
        Drawable cardDrawable = null;
        Drawable skinDrawable = null;
        int guardNum = 0;
        boolean hasGuard = false;
        String anchorPortrait = null;
        String guardTitle = null;
        // Runs when message data or the selected option changed, or on a full invalidate. A null
        // timeOption leaves title null and optionId 0.
        if ((dirtyFlags & 0x70L) != 0) {
            if (liveGetMsgData != null) {
                user = liveGetMsgData.getUser();
            }
            String title = null;
            int optionId = 0;
            if (timeOption != null) {
                title = timeOption.getTitle();
                optionId = timeOption.getOptionId();
            }
            UserGuard userGuard = null;
            if (user != null) {
                userGuard = user.userGuard;
            }
            // the selected option is the guard type the user already holds
            boolean isCurrentGuardType = optionId == (userGuard != null ? userGuard.getGuardType() : 0);
            if ((dirtyFlags & 0x70L) != 0) {
                if (isCurrentGuardType) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            Resources resources = infoText.getResources();
            // Example: optionId 2 and a held guard type of 2 choose guard_renew_desc; optionId 2
            // with guard type 1 chooses guard_open_desc. Either string is formatted with the
            // option title.
            int descId = isCurrentGuardType ? R.string.guard_renew_desc : R.string.guard_open_desc;
            openDesc = String.format(resources.getString(descId), title);

            if ((dirtyFlags & 0x60L) != 0) {
                // Option id 2 picks the icon_nian drawables and the bg_nianshou background and
                // later enables the skin and card texts; any other id picks the other set and
                // disables them.
                isYearOption = optionId == 2;
                if ((dirtyFlags & 0x60L) != 0) {
                    if (isYearOption) {
                            dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x1000000L | 0x100000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L;
                    } else {
                            dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x800000L | 0x80000000L | 0x800000000L | 0x2000000000L | 0x8000000000L;
                    }
                }
                // Each drawable is resolved through the context of the view that will show it,
                // with AppCompatResources so vector drawables load on all supported API levels.
                exclusiveDrawable = AppCompatResources.getDrawable(specialText.getContext(),
                        isYearOption ? R.drawable.icon_nian_zhuanshu : R.drawable.icon_7_zhuanshu);
                entranceDrawable = AppCompatResources.getDrawable(goldText.getContext(),
                        isYearOption ? R.drawable.icon_nian_jinchang : R.drawable.icon_7_jinchang);
                backgroundDrawable = AppCompatResources.getDrawable(titleText.getContext(),
                        isYearOption ? R.drawable.bg_nianshou : R.drawable.bg_yueshou);
                speakDrawable = AppCompatResources.getDrawable(speakText.getContext(),
                        isYearOption ? R.drawable.icon_nian_fayan : R.drawable.icon_7_fayan);
                buttonDrawable = AppCompatResources.getDrawable(infoText.getContext(),
                        isYearOption ? R.drawable.btn_guard_nian : R.drawable.btn_guard_week);
                identityDrawable = AppCompatResources.getDrawable(identityText.getContext(),
                        isYearOption ? R.drawable.icon_nian_shenfen : R.drawable.icon_7_shenfen);
                cardDrawable = AppCompatResources.getDrawable(cardText.getContext(),
                        isYearOption ? R.drawable.icon_nian_mingapi : R.drawable.icon_7_mingpai_hui);
                skinDrawable = AppCompatResources.getDrawable(skinText.getContext(),
                        isYearOption ? R.drawable.icon_nian_pifu : R.drawable.icon_7_pifu_hui);
            }

            // Runs when message data changed or on a full invalidate. Missing room, anchor or
            // guard data leave guardNum at 0 and nickName null.
            if ((dirtyFlags & 0x50L) != 0) {
                RoomData room = null;
                GuardData guardData = null;
                if (liveGetMsgData != null) {
                    room = liveGetMsgData.getRoom();
                    guardData = liveGetMsgData.getGuardInfo();
                }
                User anchor = null;
                if (room != null) {
                    anchor = room.getUser();
                }
                if (guardData != null) {
                    guardNum = guardData.getGuardNum();
                }
                UserBase anchorBase = null;
                if (anchor != null) {
                    anchorBase = anchor.userBase;
                }
                // hasGuard chooses bit 0x10000000, which enables the formatted guard-count text
                // below; with 0 guards the zero-count string is used instead.
                hasGuard = guardNum > 0;
                if ((dirtyFlags & 0x50L) != 0) {
                    if (hasGuard) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                String nickName = null;
                if (anchorBase != null) {
                    nickName = anchorBase.getNickName();
                    // The anchor's small portrait is loaded into userImage; it stays null when the
                    // anchor's base data is missing.
                    anchorPortrait = anchorBase.portraitSmall();
                }
                guardTitle = String.format(leftMoneyText.getResources().getString(R.string.guard_title), nickName);
            }
        }

        String firstUserPortrait = null;
        // Guarded by a bit set only when hasTopUser is true, so get(0) never runs on an empty
        // list.
        if ((dirtyFlags & 0x400000000L) != 0) {
            User firstUser = null;
            if (topUsers != null) {
                firstUser = topUsers.get(0);
            }
            UserBase firstUserBase = null;
            if (firstUser != null) {
                firstUserBase = firstUser.userBase;
            }
            if (firstUserBase != null) {
                firstUserPortrait = firstUserBase.portraitSmall();
            }
        }
        TimeOption thirdOption = null;
        // The bit is set only when hasThirdOption is true, so index 2 is read only when the list
        // holds at least three options.
        if ((dirtyFlags & 0x100000000000L) != 0 && options != null) {
            thirdOption = options.get(2);
        }
        String thirdUserPortrait = null;
        // Bit 0x4000 is set only when hasThirdUser is true, so get(2) runs only when at least
        // three users are listed.
        if ((dirtyFlags & 0x4000L) != 0) {
            User thirdUser = null;
            if (topUsers != null) {
                thirdUser = topUsers.get(2);
            }
            UserBase thirdUserBase = null;
            if (thirdUser != null) {
                thirdUserBase = thirdUser.userBase;
            }
            if (thirdUserBase != null) {
                thirdUserPortrait = thirdUserBase.portraitSmall();
            }
        }
        String coinLeftText = null;
        // Bit 0x100000 is set only for a logged-in account. With no user or no userZhibo the count
        // falls back to 0, so the text shows a balance of 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            UserZhibo userZhibo = null;
            if (user != null) {
                userZhibo = user.userZhibo;
            }
            int coinNum = 0;
            if (userZhibo != null) {
                coinNum = userZhibo.getCoinNum();
            }
            coinLeftText = String.format(continueText.getResources().getString(R.string.guard_coin_left), Integer.valueOf(coinNum));
        }
        String secondUserPortrait = null;
        // Bit 0x400000000000 is set only when hasSecondUser is true, so get(1) runs only when at
        // least two users are listed.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            User secondUser = null;
            if (topUsers != null) {
                secondUser = topUsers.get(1);
            }
            UserBase secondUserBase = null;
            if (secondUser != null) {
                secondUserBase = secondUser.userBase;
            }
            if (secondUserBase != null) {
                secondUserPortrait = secondUserBase.portraitSmall();
            }
        }
        // Formatted only when hasGuard set bit 0x10000000; otherwise null, and the zero-count
        // string replaces it below.
        String guardCountText = (dirtyFlags & 0x10000000L) != 0
                ? String.format(numText.getResources().getString(R.string.guard_num_desc), Integer.valueOf(guardNum)) : null;

        // Portraits and the third option are cleared when their condition fails, so a shorter list
        // leaves no stale image. Outside this block the values are unused and simply reset.
        if ((dirtyFlags & 0x48L) != 0) {
            if (!hasThirdUser) {
                thirdUserPortrait = null;
            }
            if (!hasTopUser) {
                firstUserPortrait = null;
            }
            if (!hasThirdOption) {
                thirdOption = null;
            }
            if (!hasSecondUser) {
                secondUserPortrait = null;
            }
        } else {
            secondUserPortrait = null;
            thirdOption = null;
            thirdUserPortrait = null;
            firstUserPortrait = null;
        }
        String coinText = null;
        String guardNumDesc = null;
        if ((dirtyFlags & 0x50L) != 0) {
            // Visitors see the visitor_coin string; logged-in users see the formatted coin balance
            // computed above.
            coinText = !loggedIn ? continueText.getResources().getString(R.string.visitor_coin) : coinLeftText;
            guardNumDesc = hasGuard ? guardCountText : numText.getResources().getString(R.string.guard_num_zero);
        }

        // The first user's portrait goes to guardFirstImage, the second to avatarImage and the
        // third to guardSecondImage, each shown only when that user exists. btnDismiss is enabled
        // only when at least one top user exists.
        if ((dirtyFlags & 0x48L) != 0) {
            btnDismiss.setEnabled(hasTopUser);
            DataBindingImageUtil.loadImage(guardFirstImage, firstUserPortrait);
            guardSecondImage.setVisibility(thirdUserVisibility);
            DataBindingImageUtil.loadImage(guardSecondImage, thirdUserPortrait);
            // Options are passed in list order: index 0 to includeMonth, index 1 to includeYear,
            // index 2 to includeSeason; an item gets null when the list is too short.
            includeMonth.setOption(firstOption);
            includeSeason.setOption(thirdOption);
            includeYear.setOption(secondOption);
            avatarImage.setVisibility(secondUserVisibility);
            DataBindingImageUtil.loadImage(avatarImage, secondUserPortrait);
            badgeImage.setVisibility(emptyVisibility);
            topUserLayout.setVisibility(topUserVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(continueText, coinText);
            TextViewBindingAdapter.setText(leftMoneyText, guardTitle);
            DataBindingImageUtil.loadImage(userImage, anchorPortrait);
            TextViewBindingAdapter.setText(numText, guardNumDesc);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same selected option goes to all three items; the option-dependent drawables and
            // enabled states of the feature texts are set in this same block.
            includeMonth.setSelectedOption(timeOption);
            ViewBindingAdapter.setBackground(infoText, buttonDrawable);
            includeSeason.setSelectedOption(timeOption);
            includeYear.setSelectedOption(timeOption);
            ViewBindingAdapter.setBackground(titleText, backgroundDrawable);
            TextViewBindingAdapter.setDrawableTop(identityText, identityDrawable);
            TextViewBindingAdapter.setDrawableTop(goldText, entranceDrawable);
            TextViewBindingAdapter.setDrawableTop(specialText, exclusiveDrawable);
            TextViewBindingAdapter.setDrawableTop(speakText, speakDrawable);
            TextViewBindingAdapter.setDrawableTop(skinText, skinDrawable);
            skinText.setEnabled(isYearOption);
            TextViewBindingAdapter.setDrawableTop(cardText, cardDrawable);
            cardText.setEnabled(isYearOption);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Written whenever message data or the option changes, because the open or renew
            // choice depends on both the user's guard type and the option id.
            TextViewBindingAdapter.setText(infoText, openDesc);
        }
        // The includes run after their setters above, so the options and selection passed in this
        // pass reach the item views immediately.
        executeBindingsOn(includeMonth);
        executeBindingsOn(includeYear);
        executeBindingsOn(includeSeason);
    }
}
