/*
 * A LinearLayout that inflates the profile header layout and fills it from server data.
 * setUserProfileData drives most of the view: portrait and background image, nickname, tag badge,
 * grade, fan and donation counts, medals, detail rows, live badge and werewolf stats. Separate
 * setters fill the group list, the three donor portraits and the photo wall, and can be called in
 * any order after construction, because the constructor binds every child view first. One listener
 * given to setOnClickListener is shared by several children, and getters expose those children.
 * The static isEditable flag is read by every instance and decides whether the photo wall offers
 * an add slot and whether groups are shown.
 */
package cn.peldarel.baobao.personal.profile;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.MedalData;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserGroupListData;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.adapter.PhotoWallAdapter;
import cn.peldarel.baobao.adapter.UserGroupAdapter;
import cn.peldarel.baobao.personal.details.widget.CommonItemDetail;
import cn.peldarel.baobao.personal.widget.CircleUserPortrait;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingWerewolfUtil;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every child view field is bound once in initViews, so no setter may run before the constructor
 * has returned.
 */
public class ProfileDetailHeadView extends LinearLayout {
    private View header;
    private View whisperTitle;


    private BBImageView headBg;
    private BBImageView portrait;
    private TextView nickName;
    private TextView stag;
    private TextView grade;
    private TextView fansNum;
    private TextView donateNum;
    private TextView donateView;
    private TextView metalNum;
    private View liveStatus;

    private GridView photoWall;
    private PhotoWallAdapter photoWallAdapter;
    /**
     * Placeholder cell with an empty URL and index -1; setPhotoWallData appends it as the trailing
     * "add photo" slot in edit mode.
     */
    private PhotoWallItemData addPhotoItem;
    private View innerMedal;
    private LinearLayout medalList;

    private CommonItemDetail bbid;
    private CommonItemDetail location;
    private CommonItemDetail schoolItem;
    private CommonItemDetail hometown;
    private CommonItemDetail familyItem;
    private TextView groupNum;
    private BBListView groupList;
    private LinearLayout groupLay;
    private UserGroupAdapter groupAdapter;
    private TextView wolfGrade;
    private TextView wolfTotalNum;
    private TextView wolfWinRate;
    private View werewolf;
    private UserProfileData profileData;
    private UserGroupListData groupListData;
    private LinearLayout donateList;
    private View donateWrap;

    private View.OnClickListener clickListener;
    private Context context;
    private int from;
    private BBImageView placeholderImage;
    /**
     * Exactly this many donor portrait slots are drawn, filled or blank.
     */
    private final int donateLimit = 3;
    /**
     * The add slot is appended only while the wall holds fewer photos than this.
     */
    private final int photoWallLimit = 6;
    /**
     * Static, so one value covers every instance. When false, an empty photo wall is hidden and no
     * add slot is offered; when true, the group section is hidden.
     */
    private static boolean isEditable =false;

    /**
     * Caps how many medal images showMedals draws, although the count text still shows the full
     * total.
     */
    private final int medalLimit = 3;



    /**
     * Does not call super, so the root layout gets no listener. The one listener is forwarded to
     * the portrait, live badge, donate button, medal area and family row, so it must tell them
     * apart by the view it receives.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        portrait.setOnClickListener(clickListener);
        liveStatus.setOnClickListener(clickListener);
        donateView.setOnClickListener(clickListener);

        innerMedal.setOnClickListener(clickListener);

        familyItem.setOnClickListener(clickListener);
    }

    /**
     * Positions follow the adapter's list, so in edit mode the last position can be the add slot,
     * whose item index is -1.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        photoWall.setOnItemClickListener(listener);
    }

    public ProfileDetailHeadView(Context context) {
        super(context);
        // Stored before initViews runs, because the adapters, the placeholder image and the medal
        // and donor views are all built from this context.
        this.context = context;
        initViews();
    }

    public void setFrom(int from) {
        this.from = from;
    }

    private void initViews() {
        // Passing this as root attaches the inflated layout directly under this LinearLayout, so
        // every later findViewById searches that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.profile_detail_head, this);
        if (placeholderImage == null) {
            placeholderImage = new BBImageView(context);
        }
        if (addPhotoItem == null) {
            addPhotoItem = new PhotoWallItemData();
            addPhotoItem.setPhotoUrl("");
            addPhotoItem.setPhotoIndex(-1);
        }

        whisperTitle = findViewById(R.id.whisper_title);
        headBg = findViewById(R.id.head_bg);
        header = findViewById(R.id.header);

        headBg.setEnabled(false);


        portrait = findViewById(R.id.portrait);
        nickName = findViewById(R.id.nickName);
        stag = findViewById(R.id.stag);
        grade = findViewById(R.id.grade0);

        fansNum = findViewById(R.id.fans_num);

        donateNum = findViewById(R.id.donateNum);
        donateView = findViewById(R.id.fans_donate);
        donateList = findViewById(R.id.donate_list);
        donateWrap = findViewById(R.id.donate_wrap);
        metalNum = findViewById(R.id.metal_num);
        liveStatus = findViewById(R.id.live_status);
        photoWall = findViewById(R.id.photo_wall);
        innerMedal = findViewById(R.id.inner_medal);
        // The medal container is looked up inside innerMedal rather than from the root.
        medalList = innerMedal.findViewById(R.id.medal_list);
        bbid = findViewById(R.id.bbid);
        location = findViewById(R.id.location);
        schoolItem = findViewById(R.id.school);
        hometown = findViewById(R.id.hometown);
        familyItem = findViewById(R.id.family);
        groupNum = findViewById(R.id.group_num);

        groupList = findViewById(R.id.group_list);
        groupLay = findViewById(R.id.group_lay);

        groupAdapter = new UserGroupAdapter(context);
        groupList.setAdapter(groupAdapter);

        photoWallAdapter = new PhotoWallAdapter(context);
        photoWall.setAdapter(photoWallAdapter);

        photoWall.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.default_gap_3));

        werewolf = findViewById(R.id.werewolf);
        wolfGrade = findViewById(R.id.wolf_grade);
        wolfTotalNum = findViewById(R.id.wolf_total_num);
        wolfWinRate = findViewById(R.id.wolf_win_rate);

    }

    /**
     * Returns early when there is no medal data, leaving innerMedal's visibility and any earlier
     * images untouched. Otherwise it rebuilds the row from scratch, so repeated calls do not stack
     * images.
     */
    private void showMedals() {
        if (profileData == null || profileData.userMedal == null || profileData.userMedal.medalList == null
                || profileData.userMedal.medalList.size() == 0) {
            return;
        }
        innerMedal.setVisibility(View.VISIBLE);
        medalList.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each image is a square default_gap_70 wide with a default_gap_20 right margin; all
        // images share this one params object.
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_70);
        lp.height = lp.width;
        lp.setMargins(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.default_gap_20), 0);
        int index = 0;
        for (MedalData imageInfo : profileData.userMedal.medalList) {
            if (index >= medalLimit) {
                break;
            }
            BBImageView img = (BBImageView) LayoutInflater.from(context).inflate(R.layout.medal_image_layout, null);
            img.setLayoutParams(lp);
            BBImageLoader.loadImage(img, imageInfo.colorPicUrl);

            medalList.addView(img);
            index++;

        }

        // A total of 5 shows "5枚" even though at most three images are drawn; zero or less clears
        // the text.
        if(profileData.userMedal.medalNum > 0){
            metalNum.setText(profileData.userMedal.medalNum+"枚");;
        }else{
            metalNum.setText("");
        }
    }

    /**
     * Shows the row only when value is not empty, otherwise hides it; the row is always made
     * non-interactive first.
     */
    private void setDetailValue(CommonItemDetail detail, String value) {
        detail.setArrowVisible(false);

        detail.setEnabled(false);
        if (StringHelper.isNotEmpty(value)) {
            detail.setTextValue(value);
            detail.setValueColor(getResources().getColor(R.color.reply_text_gray));
            detail.setVisibility(View.VISIBLE);
        } else {
            detail.setVisibility(View.GONE);
        }
    }

    /**
     * Dereferences data.userBase, userZhibo and userFollow without checks, so all three must be
     * present. Each section is either shown with its value or hidden, and some branches leave a
     * view unchanged. Calling this again refreshes the view in place.
     */
    public void setUserProfileData(UserProfileData data) {
        profileData = data;

        setPhotoWallData(profileData.userBase.photoList);

        setDetailValue(location, profileData.userBase.position);
        showMedals();

        // A bbid of 0 means no id, so the row is hidden. Otherwise setDetailValue shows the row
        // with the number as text.
        if (profileData.userBase.bbid == 0) {
            bbid.setVisibility(View.GONE);
        } else {
            bbid.setVisibility(View.VISIBLE);
            setDetailValue(bbid, String.valueOf(profileData.userBase.bbid));
        }

        if (profileData.userFamily != null && profileData.userFamily.isJoined == 1) {
            // Writes the family name with its badge into the family row's value text view; the row
            // is shown only when the user has joined a family.
            UserHelper.INSTANCE.setNameWithFamilyBadge(familyItem.getTextValue(), data.userFamily.fName, profileData);
            // The sex code picks the label: "2" uses the "her" string, "1" the "his" string, and
            // anything else, including null, the neutral one.
            if ("2".equals(profileData.userBase.sex)) {
                familyItem.setTextKey(getResources().getString(R.string.family_of_her));
            } else if ("1".equals(profileData.userBase.sex)) {
                familyItem.setTextKey(getResources().getString(R.string.family_of_his));
            } else {
                familyItem.setTextKey(getResources().getString(R.string.family_of_it));
            }
            familyItem.setVisibility(View.VISIBLE);

        } else {
            familyItem.setVisibility(View.GONE);
        }

        // With homeFirst "A" and homeSecond "B" the row reads "A-B". When they are equal or
        // homeSecond is empty, it reads just "A". If homeFirst is empty, the row is hidden
        // regardless of homeSecond.
        if (StringHelper.isNotEmpty(profileData.userBase.homeFirst)
                && StringHelper.isNotEmpty(profileData.userBase.homeSecond)
                && !profileData.userBase.homeFirst.equals(profileData.userBase.homeSecond)) {
            setDetailValue(hometown, profileData.userBase.homeFirst + "-" + profileData.userBase.homeSecond);
        } else {
            setDetailValue(hometown, profileData.userBase.homeFirst);
        }

        // With both values present the row reads name + enrollment + "级". With no enrollment, only
        // the name is shown, and the row is hidden if the name is empty too. If only the
        // enrollment is set, neither branch runs and the row keeps its previous state.
        if (StringHelper.isNotEmpty(profileData.userBase.schoolName) && StringHelper.isNotEmpty(profileData.userBase.schoolEnrollment)) {
            setDetailValue(schoolItem, profileData.userBase.schoolName + profileData.userBase.schoolEnrollment+"级");
        } else if(!StringHelper.isNotEmpty(profileData.userBase.schoolEnrollment)){
            setDetailValue(schoolItem, profileData.userBase.schoolName);
        }


        nickName.setText(profileData.userBase.nickName);
        // That exact tag value gets its own badge background and its text is not set. Any other
        // non-empty tag shows its text on a boy background when sex is "1", and on a girl
        // background otherwise. An empty tag leaves the view as it was.
        if (StringHelper.isNotEmpty(profileData.userBase.stag) && profileData.userBase.stag.equals("抱抱官方")) {
            stag.setBackgroundResource(R.drawable.icon_chat_v);
        } else if (StringHelper.isNotEmpty(profileData.userBase.stag)) {
            stag.setText(profileData.userBase.stag);
            if ("1".equals(profileData.userBase.sex)) {
                stag.setBackgroundResource(R.drawable.icon_boy_xh_28);
            } else {
                stag.setBackgroundResource(R.drawable.icon_girl_xh_28);
            }
        }

        // A logged-in user viewing their own profile gets no donation area and a header of
        // default_gap_430. Everyone else sees the donation area with a default_gap_540 header. The
        // params object is changed in place, so requestLayout is needed to apply the new height.
        ViewGroup.LayoutParams param =  header.getLayoutParams();
        if(BBAccountMananger.getInstance().getHasLogin() !=0 && profileData.isSelf == 1){
            donateWrap.setVisibility(GONE);
            param.height = TbadkApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_gap_430);
        }else{
            donateWrap.setVisibility(VISIBLE);
            param.height = TbadkApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_gap_540);
        }
        header.requestLayout();

        // The same portrait URL feeds both the background and the round portrait. An empty URL
        // leaves whatever images were already loaded.
        if (StringHelper.isNotEmpty(profileData.userBase.portraitUrl)) {
            BBImageLoader.loadImage(headBg, profileData.userBase.portraitUrl);
            BBImageLoader.loadImage(portrait, profileData.userBase.portraitUrl);
        }
        if (profileData.userZhibo.grade > 0) {
            // The grade badge is a span laid over a single space, so the range 0..1 covers exactly
            // that one placeholder character.
            SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
            ssb.setSpan(UserHelper.getGradeSpan(0, profileData.userZhibo.grade, grade, null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            grade.setText(ssb);
            grade.setVisibility(VISIBLE);
        } else {
            grade.setVisibility(GONE);
        }
        String fans = String.format(getResources().getString(R.string.personal_fans_num), profileData.userFollow.fansNum);
        fansNum.setText(fans);

        String donate = String.format(getResources().getString(R.string.personal_donate_num),profileData.userZhibo.donateNum);
        donateNum.setText(donate);

        // The live badge shows only when the user has a live room id above zero and the global
        // Config.LiveConfig.isLiving flag is false.
        if (profileData.userZhibo.zId > 0 && !Config.LiveConfig.isLiving) {
            liveStatus.setVisibility(View.VISIBLE);
        } else {
            liveStatus.setVisibility(View.GONE);
        }

        // Shown only when at least one game was played. There is no else branch, so an earlier
        // visible state is not hidden when stats are missing.
        if (profileData.userWerewolf != null && profileData.userWerewolf.userOutcome != null
                && profileData.userWerewolf.userOutcome.totalNum > 0) {
            werewolf.setVisibility(View.VISIBLE);
            wolfWinRate.setText(String.format(getResources().getString(R.string.werewolf_win_rate), profileData.userWerewolf.userOutcome.winRate));
            wolfTotalNum.setText(String.format(getResources().getString(R.string.werewolf_total_num), profileData.userWerewolf.userOutcome.totalNum));
            DataBindingWerewolfUtil.setWerewolfGrade(wolfGrade, profileData);
        }
    }

    /**
     * Hidden when the data is null, the count is zero or less, or edit mode is on. The count label
     * is filled only for two or more groups; with exactly one, its visibility is left unchanged.
     */
    public void setUserGroupData(UserGroupListData data) {
        groupListData = data;
        if (groupListData == null || groupListData.groupNum <= 0 || isEditable) {
            groupLay.setVisibility(View.GONE);
        } else {
            groupLay.setVisibility(View.VISIBLE);
            if(groupListData.groupNum >1){
                groupNum.setText(""+groupListData.groupNum);
                groupNum.setVisibility(VISIBLE);
            }

            groupAdapter.setGroupList(groupListData.group);
            // Reassigning the adapter makes the list rebuild with the new groups before
            // ViewHelper.fixListViewHeight measures it.
            groupList.setAdapter(groupAdapter);

            // A new listener replaces the previous one on each call. It logs an analytics event,
            // then posts an EventBus message of type 1008 carrying the clicked group's id, with
            // this view's context as the message context.
            groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "profile_group_click");
                    UserGroupListData.Group group = (UserGroupListData.Group) groupAdapter.getItem(position);

                    EventBusMessage msg = new EventBusMessage(1008, context);
                    msg.data = group.gId;
                    EventBus.getDefault().post(msg);
                }
            });

            // Runs after the adapter is reassigned, so the measured height covers every new row.
            ViewHelper.fixListViewHeight(groupList);
        }


    }

    public BBListView getGroupList() {
        return groupList;
    }


    /**
     * Always adds exactly donateLimit portraits. With one donor, slot 0 shows that donor and opens
     * their profile on click, and slots 1 and 2 stay blank with no listener. A null list gives
     * three blanks, and donors past the third are ignored.
     */
    public void setDonatePortraits(UserList users){
        int donateSize = 0;
        if(users != null && users.getUser() != null){
            donateSize = users.getUser().size();
        }
        LinearLayout.LayoutParams layout = getDonatePortaitLayoutParams();
        donateList.removeAllViews();
        for(int i = 0; i < donateLimit; i++){
            CircleUserPortrait portrait = new CircleUserPortrait(context);
            if(i < donateSize){
                final User profile = users.getUser().get(i);
                // A donor without a portrait URL still takes a slot, but it stays blank and does
                // not respond to clicks.
                if(StringHelper.isNotEmpty(profile.userBase.portraitUrl)){
                    portrait.setData(profile.userBase.portraitUrl);
                    portrait.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProfileJumpData jump = new ProfileJumpData(profile, 127);

                            // Opens the donor's profile through the router, passing the donor
                            // object and the fixed code 127.
                            ProfileRouter.INSTANCE.openProfile(context,jump);
                        }
                    });
                }
            }
            donateList.addView(portrait,layout);
        }
    }

    /**
     * Builds a square of default_gap_84 with a default_gap_20 right margin and no left margin, so
     * slots sit flush left with even gaps. One instance is shared by all three portraits.
     */
    private LinearLayout.LayoutParams getDonatePortaitLayoutParams() {
        int leftSpace = context.getResources().getDimensionPixelSize(R.dimen.default_gap_20);
        int widthSize = context.getResources().getDimensionPixelSize(R.dimen.default_gap_84);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(widthSize,widthSize);
        layout.leftMargin = 0;
        layout.rightMargin = leftSpace;
        return layout;
    }

    public void setPhotoWallData(List<PhotoWallItemData> list) {
        // Builds fresh item objects that copy only index and URL, so the adapter never holds the
        // caller's instances.
        LinkedList<PhotoWallItemData> photoWallList = new LinkedList<PhotoWallItemData>();
        if (list != null && list.size() != 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PhotoWallItemData item = new PhotoWallItemData();
                item.setPhotoIndex(list.get(i).getPhotoIndex());
                item.setPhotoUrl(list.get(i).getPhotoUrl());
                photoWallList.add(item);
            }
        }
        // An empty list outside edit mode hides the wall entirely. In edit mode even an empty wall
        // stays visible, so the add slot can be shown.
        if(photoWallList.size() == 0 && !isEditable){
            photoWall.setVisibility(GONE);
        }else{
            // in edit mode an empty slot for adding a photo is appended
            if(isEditable && !photoWallList.contains(addPhotoItem) && photoWallList.size() < photoWallLimit ){
                photoWallList.addLast(addPhotoItem);
            }
            photoWall.setVisibility(VISIBLE);
            photoWallAdapter.setPhotoList(photoWallList);
            // The grid is resized after the new list is set, so its height matches the new cell
            // count.
            ViewHelper.resizeGridView(photoWall);
        }
    }

    public BBImageView getPortrait() {
        return portrait;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden title frees its space in the layout.
     */
    public void setWhisperTitleVisible(boolean visible) {
        if (visible) {
            whisperTitle.setVisibility(View.VISIBLE);
        } else {
            whisperTitle.setVisibility(View.GONE);
        }
    }

    /**
     * These getters return the same views that setOnClickListener wires, so a shared listener can
     * compare the view it receives against them.
     */
    public View getLiveStatus() {
        return liveStatus;
    }

    public View getDonateView() {
        return donateView;
    }

    public View getDonateListView(){return donateList;}

    public View getInnerMedal() {
        return innerMedal;
    }

    public View getFamily() {
        return familyItem;
    }
}
