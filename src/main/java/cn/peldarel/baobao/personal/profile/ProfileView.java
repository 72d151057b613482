/*
 * Builds and fills the personal profile screen. The constructor inflates the layout, looks up its
 * widgets, creates the tab strip views in code, and then lays out the strip for the current tab
 * mode. bindUserData stores a UserSyncData snapshot and copies it into the header, counters and
 * item rows. It then calls bindMedals, refreshSettings and refreshLuckyItem, which read that
 * stored snapshot and the global config to decide which rows are visible. tabMode is shared state:
 * mode 1 gives a short strip and hides three earning-related rows, and the config-gated rows check
 * for mode 0 again. Most widgets share one listener given through setClickListener, and the
 * getters expose those same widgets.
 */
package cn.peldarel.baobao.personal.profile;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.TabView;
import cn.peldarel.adk.data.MedalData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.personal.profile.widget.CommonItemContent;
import cn.peldarel.baobao.personal.widget.CircleUserPortrait;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class ProfileView extends BaseView {

    private BBImageView portraitImage;
    private View editButton;
    private BBImageView headBgImage;
    private TabView remindTab;
    private TabView fansTab;
    private TextView myPostText;
    private TextView myFollowText;
    private LinearLayout tabLayout;
    private View dividerView1;
    private View dividerView2;
    private View dividerView3;
    /**
     * 0 gives the seven-view tab strip and allows the tabMode-gated rows. 1 gives the three-view
     * strip. Any other value builds the strip like 0, but hides the rows that test tabMode == 0.
     */
    private int tabMode = 0;

    /**
     * Number of portrait slots that bindUserList always creates, whatever the list size.
     */
    final private int maxPortraitCount = 3;

    private TextView nickNameText = null;
    private TextView stagText;
    private TextView gradeText = null;
    private CommonItemContent earningItem;
    private TextView fansNumText;
    private CommonItemContent baobaoNumItem = null;
    private CommonItemContent phoneNumItem = null;

    private CommonItemContent settingItem = null;
    private TextView donateNumText;
    private LinearLayout donateList;
    private LinearLayout medalList;
    /**
     * Upper bound on medal images that bindMedals adds.
     */
    final private int maxMedalCount = 3;
    private View medalLayout;
    private CommonItemContent coinItem;
    private CommonItemContent goldCoinItem;
    private CommonItemContent coinRewardItem;
    private CommonItemContent distributeItem;
    private CommonItemContent financialItem;
    private CommonItemContent gongHuiItem;
    private CommonItemContent gradeItem;
    private CommonItemContent guardItem;
    private CommonItemContent aboutItem;
    private CommonItemContent wxMoneyItem;
    private CommonItemContent verifyItem;
    /**
     * Last snapshot accepted by bindUserData, or null before the first successful bind. The guard
     * click, bindMedals and refreshLuckyItem read it.
     */
    private UserSyncData userSyncData;
    /**
     * User part of userSyncData. refreshSettings checks it for null because it also runs from the
     * constructor, before any bind.
     */
    private User userProfileData;
    private TextView fansDonateView;
    private View  redPacketLayout;
    private TextView envelopeRewardNumText;
    private TextView envelopeTypeText;

    public ProfileView(Context context) {
        super(context, R.layout.user_profile_layout);
        this.context = context;
        // initViews must run first, because setTabMode adds the views it creates and
        // refreshSettings touches the rows it looks up.
        initViews();
        setTabMode(tabMode);
    }

    private void initViews() {
        headBgImage = rootView.findViewById(R.id.head_bg);
        // The header background only displays the portrait loaded in bindUserData, so it is kept
        // from reacting to clicks.
        headBgImage.setEnabled(false);
        headBgImage.setClickable(false);
        editButton = rootView.findViewById(R.id.edit);
        tabLayout = rootView.findViewById(R.id.tabs);

        // The dividers are built in code because setTabMode places them between tabs. Mode 1 uses
        // only the first one.
        dividerView1 = new View(context);
        dividerView1.setBackgroundColor(context.getResources().getColor(R.color.personal_tab_divider));
        dividerView2 = new View(context);
        dividerView2.setBackgroundColor(context.getResources().getColor(R.color.personal_tab_divider));
        dividerView3 = new View(context);
        dividerView3.setBackgroundColor(context.getResources().getColor(R.color.personal_tab_divider));
        // One LayoutParams object is shared by all three dividers: a vertically centered bar
        // default_gap_2 wide and default_gap_24 tall.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_24);
        layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_2);
        dividerView1.setLayoutParams(layoutParams);
        dividerView2.setLayoutParams(layoutParams);
        dividerView3.setLayoutParams(layoutParams);

        // The tabs and labels are built in code, not in the layout, so setTabMode can add them to
        // tabLayout in either arrangement.
        remindTab = new TabView(context);
        fansTab = new TabView(context);
        myPostText = new TextView(context);
        myPostText.setTextColor(context.getResources().getColor(R.color.reply_text_gray));
        myPostText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.default_size_28));
        myPostText.setGravity(Gravity.CENTER);
        myPostText.setText(context.getResources().getString(R.string.personal_my_post));

        myFollowText = new TextView(context);
        myFollowText.setTextColor(context.getResources().getColor(R.color.reply_text_gray));
        myFollowText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.default_size_28));
        myFollowText.setGravity(Gravity.CENTER);
        myFollowText.setText(context.getResources().getString(R.string.personal_my_follow));
        portraitImage = rootView.findViewById(R.id.portrait);
        nickNameText = rootView.findViewById(R.id.nickName);
        stagText = rootView.findViewById(R.id.stag);
        gradeText = rootView.findViewById(R.id.grade0);
        fansNumText = rootView.findViewById(R.id.fans_num);
        donateNumText = rootView.findViewById(R.id.donateNum);
        fansDonateView = rootView.findViewById(R.id.fans_donate);
        donateList = rootView.findViewById(R.id.donate_list);
        medalLayout = rootView.findViewById(R.id.outter_medal);
        medalList = medalLayout.findViewById(R.id.medal_list);

        earningItem = rootView.findViewById(R.id.earning);
        coinItem = rootView.findViewById(R.id.coin);
        goldCoinItem = rootView.findViewById(R.id.gold_coin);
        coinRewardItem = rootView.findViewById(R.id.coin_reward);
        distributeItem = rootView.findViewById(R.id.distribute_item);
        guardItem = rootView.findViewById(R.id.my_guard);
        financialItem = rootView.findViewById(R.id.financial_item);
        gongHuiItem = rootView.findViewById(R.id.my_gonghui);
        gradeItem = rootView.findViewById(R.id.grade);
        wxMoneyItem = rootView.findViewById(R.id.wx_money);
        baobaoNumItem = rootView.findViewById(R.id.baobao_num);
        settingItem = rootView.findViewById(R.id.setting);
        phoneNumItem = rootView.findViewById(R.id.phone_num);
        verifyItem = rootView.findViewById(R.id.baobao_verify);

        TextView remindText = new TextView(context);
        remindText.setText(context.getResources().getString(R.string.personal_remind));
        remindText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.default_size_28));
        remindText.setTextColor(context.getResources().getColor(R.color.reply_text_gray));
        remindText.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.default_gap_3));
        remindText.setGravity(Gravity.CENTER);
        remindTab.setTextView(remindText);

        TextView fansText = new TextView(context);
        fansText.setText(context.getResources().getString(R.string.personal_my_fans));
        fansText.setTextColor(context.getResources().getColor(R.color.reply_text_gray));
        fansText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.default_size_28));
        fansText.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.default_gap_3));
        fansText.setGravity(Gravity.CENTER);
        fansTab.setTextView(fansText);
        // Width 0 with weight 1 is shared by the four tab views, so they split the width left over
        // after the fixed-width dividers equally. In mode 1 the two tabs each take half of it.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        fansTab.setLayoutParams(layoutParams2);
        myFollowText.setLayoutParams(layoutParams2);
        remindTab.setLayoutParams(layoutParams2);
        myPostText.setLayoutParams(layoutParams2);

        envelopeRewardNumText = rootView.findViewById(R.id.envelope_reward_num);
        envelopeTypeText = rootView.findViewById(R.id.envelope_type);
        redPacketLayout = rootView.findViewById(R.id.red_packet_layout);
        aboutItem = rootView.findViewById(R.id.about);

        // Reads userSyncData at click time, so it uses the guard URL from the latest bind, with
        // the current account uid appended as the uId query parameter.
        RxView.clicks(guardItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseRouter.INSTANCE.openWebPageByUrl(context, userSyncData.getMyGuardUrl() + "?uId=" + BBAccountMananger.getInstance().getUid());
            }

        });

        // The about row has its own handler and is not wired by setClickListener.
        RxView.clicks(aboutItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ProfileRouter.INSTANCE.openAbout(context);
            }

        });
    }

    public void setTabMode(int type) {
        tabMode = type;
        // A view can have only one parent, and re-adding one that is still attached throws.
        // Clearing first lets setTabMode run again and rebuild the strip from scratch.
        tabLayout.removeAllViews();
        if (type == 1) {
            // Mode 1 hides these rows directly and does not call refreshSettings.
            earningItem.setVisibility(View.GONE);
            coinRewardItem.setVisibility(View.GONE);
            wxMoneyItem.setVisibility(View.GONE);
            tabLayout.addView(myFollowText);
            tabLayout.addView(dividerView1);
            tabLayout.addView(fansTab);
        } else {
            // Switching back from mode 1 restores the rows hidden there only through
            // refreshSettings below, and only when the config is non-null.
            settingItem.setVisibility(View.VISIBLE);
            tabLayout.addView(remindTab, 0);
            tabLayout.addView(dividerView1, 1);
            tabLayout.addView(myPostText, 2);
            tabLayout.addView(dividerView2, 3);
            tabLayout.addView(myFollowText, 4);
            tabLayout.addView(dividerView3, 5);
            tabLayout.addView(fansTab, 6);
            refreshSettings();
        }

    }

    /**
     * All listed widgets share one listener, which can tell them apart by comparing the clicked
     * view with the getters below. The guard, about and union rows get their own handlers instead.
     */
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        remindTab.setOnClickListener(onClickListener);
        stagText.setOnClickListener(onClickListener);
        fansTab.setOnClickListener(onClickListener);
        myFollowText.setOnClickListener(onClickListener);
        gradeItem.setOnClickListener(onClickListener);
        myPostText.setOnClickListener(onClickListener);
        editButton.setOnClickListener(onClickListener);
        portraitImage.setOnClickListener(onClickListener);
        fansDonateView.setOnClickListener(onClickListener);

        medalLayout.setOnClickListener(onClickListener);
        earningItem.setOnClickListener(onClickListener);
        gradeText.setOnClickListener(onClickListener);
        coinItem.setOnClickListener(onClickListener);
        goldCoinItem.setOnClickListener(onClickListener);
        coinRewardItem.setOnClickListener(onClickListener);
        wxMoneyItem.setOnClickListener(onClickListener);
        phoneNumItem.setOnClickListener(onClickListener);
        baobaoNumItem.setOnClickListener(onClickListener);
        settingItem.setOnClickListener(onClickListener);
        redPacketLayout.setOnClickListener(onClickListener);
        verifyItem.setOnClickListener(onClickListener);
        distributeItem.setOnClickListener(onClickListener);
        financialItem.setOnClickListener(onClickListener);
    }

    public void bindUserData(final UserSyncData userSyncData) {
        // On null data or a null user, nothing is touched and the previous content stays on
        // screen.
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        this.userSyncData = userSyncData;
        this.userProfileData = userSyncData.getUser();
        // The guard row is shown only when the flag equals 1. Any other value hides it.
        if(userSyncData.getBolShowMyGuard() == 1) {
            guardItem.setVisibility(View.VISIBLE);
        }else {
            guardItem.setVisibility(View.GONE);
        }
        // The same URL fills both the small portrait and the header background. An empty URL
        // leaves both images as they were.
        if (StringHelper.isNotEmpty(userProfileData.userBase.portraitUrl)) {
            BBImageLoader.loadImage(portraitImage, userProfileData.userBase.portraitUrl);
            BBImageLoader.loadImage(headBgImage, userProfileData.userBase.portraitUrl);
        }
        nickNameText.setText(userProfileData.userBase.nickName);
        // The stag background is picked by sex code "1" or "2". Other codes, or an empty stag,
        // leave stagText unchanged.
        if ("1".equals(userProfileData.userBase.sex) && StringHelper.isNotEmpty(userProfileData.userBase.stag)) {
            stagText.setBackgroundResource(R.drawable.icon_boy_xh_28);
            stagText.setText(userProfileData.userBase.stag);
        } else if ("2".equals(userProfileData.userBase.sex) && StringHelper.isNotEmpty(userProfileData.userBase.stag)) {
            stagText.setBackgroundResource(R.drawable.icon_girl_xh_28);
            stagText.setText(userProfileData.userBase.stag);
        }

        if (userProfileData.userZhibo != null && userProfileData.userZhibo.grade > 0) {
            gradeText.setVisibility(View.VISIBLE);
            // The string is a single space, and the grade image span covers its only character (0
            // to 1), so the view shows just the grade icon.
            SpannableStringBuilder sb = new SpannableStringBuilder(" ");
            sb.setSpan(UserHelper.getGradeSpan(ImageSpan.ALIGN_BOTTOM,
                    userProfileData.userZhibo.grade, gradeText, null), 0, 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            gradeText.setText(sb);
        } else {
            gradeText.setVisibility(View.GONE);
        }

        // userFollow and userZhibo may be null; the texts read from them are left as they were then.
        if (userProfileData.userFollow != null) {
            final String fansStr = String.format(context.getResources().getString(R.string.personal_fans_num), userProfileData.userFollow.fansNum);
            fansNumText.setText(fansStr);
        }

        // A positive fansNewNum shows a count on the fans tab. Zero, a negative count or a missing
        // userFollow hides the badge.
        if(userProfileData.userFollow != null && userProfileData.userFollow.fansNewNum > 0) {
            fansTab.showNum(userProfileData.userFollow.fansNewNum);
        }else {
            fansTab.hideNum();
        }


        if (userProfileData.userZhibo != null) {
            String donateStr = String.format(context.getResources().getString(R.string.personal_donate_num), userProfileData.userZhibo.donateNum);
            donateNumText.setText(donateStr);
        }

        // A positive coin count gets the money icon to the right of the value, with default_gap_10
        // padding. Otherwise the text and the icon are both cleared (resource id 0 removes the
        // drawables), so a value from an earlier bind does not linger.
        if (userProfileData.userZhibo != null && userProfileData.userZhibo.coinNum > 0) {
            coinItem.setTextValue(Integer.toString(userProfileData.userZhibo.coinNum));
            coinItem.getValueText().setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.default_gap_10));
            coinItem.getValueText()
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_money_28, 0);
        } else {
            coinItem.setTextValue("");
            coinItem.getValueText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Uses the same one-space image-span technique as the grade badge above. When there is no
        // grade, the value text and its background are cleared.
        if (userProfileData.userZhibo != null && userProfileData.userZhibo.grade > 0) {
            SpannableStringBuilder sb = new SpannableStringBuilder(" ");

            sb.setSpan(UserHelper.getGradeSpan(ImageSpan.ALIGN_BOTTOM,
                    userProfileData.userZhibo.grade, gradeItem, null), 0, 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            gradeItem.setTextValue(sb);
        } else {
            gradeItem.setTextValue("");
            gradeItem.getValueText().setBackgroundResource(0);
        }

        baobaoNumItem.setTextValue(String.valueOf(userProfileData.userBase.getBbid()));

        // The phone row shows only a bound or unbound label, never the number itself.
        if (StringHelper.isNotEmpty(userProfileData.userBase.phoneNum)) {
            phoneNumItem.setTextValue(R.string.personal_profile_phone_num_binded);
        } else {
            phoneNumItem.setTextValue(R.string.personal_profile_phone_num_unbinded);
        }
        if(userProfileData != null && userProfileData.userBase != null) {
            // Maps certificate codes 1, 2 and 3 to their status strings, and any other code to the
            // undone status. Whether the row is visible is decided separately by bolCertificate in
            // refreshSettings.
            if (userProfileData.userBase.getHasCertificate() == 1) {
                verifyItem.setTextValue(context.getResources().getString(R.string.certificate_status_done));
            } else if (userProfileData.userBase.getHasCertificate() == 2) {
                verifyItem.setTextValue(context.getResources().getString(R.string.certificate_status_in_processs));
            } else if (userProfileData.userBase.getHasCertificate() == 3) {
                verifyItem.setTextValue(context.getResources().getString(R.string.certificate_status_pass));
            } else {
                verifyItem.setTextValue(context.getResources().getString(R.string.certificate_status_undo));
            }
        }
        // With no union the row is hidden. Otherwise it shows the union name.
        if(userSyncData.getZroomUnion() == null ) {
            gongHuiItem.setVisibility(View.GONE);
        }else {
            gongHuiItem.setVisibility(View.VISIBLE);
            gongHuiItem.setTextValue(userSyncData.getZroomUnion().unionName);
        }
        // The handler is replaced on every bind. It opens the h5Url from the account manager's
        // guild union, not a URL from userSyncData.
        gongHuiItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseRouter.INSTANCE.openWebPageByUrl(context, BBAccountMananger.getInstance().getGuildUnion().h5Url);
            }
        });
        // These run last because they read the fields stored above. refreshSettings now finds
        // userProfileData, so the earning and gold coin values get filled in.
        bindMedals();
        refreshSettings();
        refreshLuckyItem();
    }

    private void bindMedals() {
        // A missing link anywhere in the chain returns without changing the medal row's
        // visibility. An empty list hides it.
        if (userSyncData == null || userSyncData.getUser() == null || userSyncData.getUser().userMedal == null
                || userSyncData.getUser().userMedal.medalList == null) {
            return;
        }

        if (userSyncData.getUser().userMedal.medalList.size() == 0) {
            medalLayout.setVisibility(View.GONE);
            return;
        }

        medalLayout.setVisibility(View.VISIBLE);
        // Cleared before rebuilding so that a second bind does not append duplicate images.
        medalList.removeAllViews();

        int index = 0;
        // Square params shared by every medal image: a side of default_gap_70 and a right margin
        // of default_gap_20.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_70);
        layoutParams.height = layoutParams.width;
        layoutParams.setMargins(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.default_gap_20), 0);
        // Only the first few medals are shown
        for (MedalData data : userSyncData.getUser().userMedal.medalList) {
            // With five medals, index reaches 3 after three additions and the loop stops, so the
            // last two are never shown.
            if (index >= maxMedalCount) {
                break;
            }
            // Inflated with no parent, so the params set on the next line take effect. The
            // layout's root must be a BBImageView, or the cast throws ClassCastException.
            final View view = LayoutInflater.from(context).inflate(R.layout.medal_image_layout, null);
            view.setLayoutParams(layoutParams);
            BBImageView image = (BBImageView) view;
            BBImageLoader.loadImage(image, data.colorPicUrl);
            medalList.addView(view);
            index++;
        }
    }

    public void bindUserList(UserList userList) {
        int size = 0;
        // A null list or a null inner list leaves size at 0, and then all slots stay blank.
        if (userList != null && userList.getUser() != null) {
            size = userList.getUser().size();
        }
        int index = 0;
        CircleUserPortrait userPortrait;
        // One params instance is shared by every slot: a square of default_gap_84 with a right
        // margin.
        final LinearLayout.LayoutParams layoutParams = createPortraitLayoutParams();
        donateList.removeAllViews();
        // Always adds a fixed number of portrait slots; slots beyond the list stay empty
        while (index < maxPortraitCount) {
            userPortrait = new CircleUserPortrait(context);
            // With two users, slots 0 and 1 get portraits and slot 2 stays a blank portrait with
            // no click listener.
            if (index < size) {
                User userData = userList.getUser().get(index);
                // A user with an empty portraitUrl still uses up a slot, but the slot gets no
                // image and no click listener.
                if (StringHelper.isNotEmpty(userData.userBase.portraitUrl)) {
                    userPortrait.setData(userData.userBase.portraitUrl);
                    userPortrait.setOnClickListener(new OnPortraitClickListener(userData));
                }
            }
            donateList.addView(userPortrait, layoutParams);
            index++;
        }
    }

    /**
     * An inner class, so onClick can use the outer view's context. It keeps the user captured when
     * its slot was built, so each slot opens its own profile.
     */
    class OnPortraitClickListener implements View.OnClickListener {
        User profile;

        OnPortraitClickListener(User profile) {
            this.profile = profile;
        }

        @Override
        public void onClick(View v) {
            ProfileRouter.INSTANCE.openProfile(context, new ProfileJumpData(profile, 127));
        }
    }

    /**
     * Only a right margin is set, so the spacing follows every slot, including the last.
     */
    private LinearLayout.LayoutParams createPortraitLayoutParams() {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.default_gap_20);
        int width = context.getResources().getDimensionPixelSize(R.dimen.default_gap_84);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = margin;
        return layoutParams;
    }

    /**
     * Uses the same gate as refreshSettings: the flag must be 1 and the mode 0. Unlike
     * refreshSettings, which leaves the text empty when gainNum is 0 or less, this shows the given
     * value as is, including 0. A later refreshSettings call overwrites it with gainNum.
     */
    public void setEarningValue(int value) {
        if (StategyManager.getInstance().getSysextConfig().bolMyEarning == 1 && tabMode == 0) {
            earningItem.setVisibility(View.VISIBLE);
            earningItem.setTextValue(Integer.toString(value));
        } else {
            earningItem.setVisibility(View.GONE);
        }
    }

    /**
     * With a null config this returns early and every gated row keeps its current visibility. Each
     * flag is compared with 1. The coin reward, wxMoney and earning rows also require tabMode 0.
     * The distribute, gold coin, verify and financial rows depend on the config alone.
     */
    public void refreshSettings() {
        SysextConfigData configData = StategyManager.getInstance().getSysextConfig();
        if (configData == null) {
            return;
        }
        if (configData.bolPartnerEarning == 1 && tabMode == 0) {
            coinRewardItem.setVisibility(View.VISIBLE);
            // The reward text is the coin_reward_des format filled with partnerEarningRate, and
            // the value is drawn in live_red.
            String str = String.format(context.getResources().getString(R.string.coin_reward_des), configData.partnerEarningRate);
            coinRewardItem.setTextValue(str);
            coinRewardItem.setValueTextColor(context.getResources().getColor(R.color.live_red));
        } else {
            coinRewardItem.setVisibility(View.GONE);
        }
        distributeItem.setVisibility(configData.bolDistribute == 1 ? View.VISIBLE : View.GONE);

        if (configData.bolWxLuckyItem == 1 && tabMode == 0) {
            wxMoneyItem.setVisibility(View.VISIBLE);
            wxMoneyItem.setTextValue(configData.wxLuckyItem);
        } else {
            wxMoneyItem.setVisibility(View.GONE);
        }
        if (configData.bolMyEarning == 1 && tabMode == 0) {
            earningItem.setVisibility(View.VISIBLE);
            if (userProfileData != null && userProfileData.userZhibo != null && userProfileData.userZhibo.gainNum > 0) {
                earningItem.setTextValue(Integer.toString(userProfileData.userZhibo.gainNum));
            } else {
                earningItem.setTextValue("");
            }
        } else {
            earningItem.setVisibility(View.GONE);
        }
        // Follows the coin row's pattern. A goldNum of 0, or no user data yet, gives an empty
        // value with the icon removed.
        if (configData.bolSignGoldCoin == 1) {
            goldCoinItem.setVisibility(View.VISIBLE);
            if (userProfileData != null && userProfileData.userZhibo != null && userProfileData.userZhibo.goldNum > 0) {
                goldCoinItem.setTextValue(Integer.toString(userProfileData.userZhibo.goldNum));
                goldCoinItem.getValueText().setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.default_gap_10));
                goldCoinItem.getValueText()
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gold_yellow_14, 0);
            } else {
                goldCoinItem.setTextValue("");
                goldCoinItem.getValueText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        } else {
            goldCoinItem.setVisibility(View.GONE);
        }
        if (configData.bolCertificate == 1) {
            verifyItem.setVisibility(View.VISIBLE);
        }else {
            verifyItem.setVisibility(View.GONE);
        }
        // The label comes from yqbText even while bolYqb keeps the row hidden.
        financialItem.setTextKey(configData.yqbText);
        financialItem.setVisibility(configData.bolYqb == 1 ? View.VISIBLE : View.GONE);
    }
    public void refreshLuckyItem() {
        // Hidden when there is no snapshot or lucky item, when isUsed is nonzero, or when it has
        // expired. expireTime is in seconds; the long literal makes the multiplication long
        // arithmetic before it is compared with milliseconds. For example, expireTime 100 gives
        // 100000 ms: at a current time of 100001 the difference is -1 and the layout hides, while
        // at exactly 100000 it still shows.
        if(userSyncData == null || userSyncData.getLuckyItem() == null || userSyncData.getLuckyItem().isUsed!= 0 || userSyncData.getLuckyItem().expireTime * 1000L - TimeHelper.currentTimeMillis() < 0) {

            redPacketLayout.setVisibility(View.GONE);
            return;
        }
        redPacketLayout.setVisibility(View.VISIBLE);
        // String.format with no arguments returns the fixed label unchanged. No reward number is
        // filled in here.
        envelopeRewardNumText.setText(String.format("首充"));
        envelopeTypeText.setText(userSyncData.getLuckyItem().type);
    }
    /**
     * The getters return the same instances that setClickListener wires. The remind and fans tabs
     * are typed as TabView so their number badge is reachable.
     */
    public View getEditButton() {
        return editButton;
    }

    public TabView getRemindTab() {
        return remindTab;
    }

    public View getStagText() {
        return stagText;
    }

    public View getPortraitImage() {
        return portraitImage;
    }

    public View getMyFollowText() {
        return myFollowText;
    }

    public View getMyPostText() {
        return myPostText;
    }

    public TabView getFansTab() {
        return fansTab;
    }

    public View getEarningItem() {
        return earningItem;
    }

    public View getMedalLayout() {
        return medalLayout;
    }

    public View getCoinItem() {
        return coinItem;
    }

    public View getGoldCoinItem() {
        return goldCoinItem;
    }

    public View getCoinRewardItem() {
        return coinRewardItem;
    }

    public View getDistributeItem() {
        return distributeItem;
    }

    public View getFinancialItem() {
        return financialItem;
    }

    public View getGradeItem() {
        return gradeItem;
    }

    public View getWxMoneyItem() {
        return wxMoneyItem;
    }

    public View getBaobaoNumItem() {
        return baobaoNumItem;
    }

    public View getPhoneNumItem() {
        return phoneNumItem;
    }

    public View getVerifyItem() {
        return verifyItem;
    }

    public View getFansDonateView() {
        return fansDonateView;
    }

    public View getDonateList() {
        return donateList;
    }

    public View getSettingItem() {
        return settingItem;
    }

    public View getRedPacketLayout() {
        return redPacketLayout;
    }
}
