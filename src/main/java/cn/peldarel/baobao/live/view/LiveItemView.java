/*
 * Shows one live room as a list cell. The constructors inflate live_view_layout into this
 * LinearLayout and look up the child views once, then setData fills them from a RoomData. Most
 * optional parts are either filled or hidden or cleared, so a reused view does not keep the
 * previous room's badge, medal, location, tag, grade or hot mark. The click handlers read the
 * roomData stored by the latest setData call when tapped, so setData has to run before a tap.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import org.apache.commons.lang3.StringUtils;

public class LiveItemView extends LinearLayout {

    public TextView statusView;

    public TextView nickNameView;

    public BBImageView avatarView;

    public BBImageView medalView;

    public BBImageView pictureView;

    public BBImageView hotMarkView;

    public TextView stagView;

    public TextView locationView;

    public TextView liveNumView;

    /**
     * Context from the constructor, used for the inflater, the live-count format string and
     * resource colors.
     */
    private Context context;

    /**
     * Room shown now; set by setData and read again by each click listener at tap time.
     */
    private RoomData roomData;

    public LiveItemView(Context context) {
        this(context, null);
    }

    public LiveItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Fills the child views from data; data must be non-null because its getters are called
     * without a check.
     */
    public void setData(RoomData data) {
        roomData = data;

        // The branches run in priority order and apply only when isHoldHot() is 0: family PK
        // first, then an FM room (status 0 and zType 3), then any other room with status 0. For
        // example isHoldHot 0, familyPkStatus 1, status 0 and zType 3 shows the PK label, not the
        // FM one.
        if (roomData.isHoldHot() == 0 && roomData.getFamilyPkStatus() == 1) {
            statusView.setBackgroundResource(R.drawable.icon_zhibo_guanzhu_bg);
            statusView.setText(R.string.family_pk_ing);
        } else if (roomData.isHoldHot() == 0 && roomData.getStatus() == 0 && roomData.getZType() == 3) {
            statusView.setBackgroundResource(R.drawable.live_zfm);
            statusView.setText(R.string.live_fm_ing);
        } else if (roomData.isHoldHot() == 0 && roomData.getStatus() == 0) {
            statusView.setBackgroundResource(R.drawable.icon_zhibo_guanzhu_bg);
            statusView.setText(R.string.live_ing);
        } else {
            // Resource id 0 removes the background and the text is emptied, so no badge shows.
            statusView.setBackgroundResource(0);
            statusView.setText("");
        }

        if (StringHelper.isNotEmpty(roomData.getPicUrl())) {
            BBImageLoader.loadImage(pictureView, roomData.getPicUrl());
        }

        // getUser() and userZhibo are checked for null here, like the userBase checks below.
        if (roomData.getUser() != null && roomData.getUser().userZhibo != null && StringHelper.isNotEmpty(roomData.getUser().userZhibo.getMedalSq())) {
            BBImageLoader.loadImage(medalView, roomData.getUser().userZhibo.getMedalSq());
            medalView.setVisibility(VISIBLE);
        } else {
            medalView.setVisibility(GONE);
        }

        //设置在线人数
        String liveNum = String.format(context.getString(R.string.live_num), roomData.getLiveNum());
        SpannableString spannableString = new SpannableString(liveNum);
        // The red color and size spans cover the first length characters, the digit count of
        // getLiveNum(); for 1234 that is characters 0 to 4, which mark the number only when the
        // live_num format starts with it.
        int length = String.valueOf(roomData.getLiveNum()).length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_red)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.default_size_28)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        liveNumView.setText(spannableString);

        if (roomData.getUser() != null && roomData.getUser().userBase != null && StringHelper.isNotEmpty(roomData.getUser().userBase.getPosition())) {
            locationView.setText(roomData.getUser().userBase.getPosition());
            locationView.setVisibility(VISIBLE);
        } else {
            locationView.setVisibility(GONE);
        }

        // Without a nickname the text is cleared, so a reused view does not keep the earlier room's
        // name.
        if (roomData.getUser() != null && roomData.getUser().userBase != null && StringHelper.isNotEmpty(roomData.getUser().userBase.getNickName())) {
            nickNameView.setText(roomData.getUser().userBase.getNickName());
        } else {
            nickNameView.setText("");
        }

        if (roomData.getUser() != null && roomData.getUser().userBase != null && StringHelper.isNotEmpty(roomData.getUser().userBase.getPortraitUrl())) {
            BBImageLoader.loadImage(avatarView, roomData.getUser().userBase.getPortraitUrl());
        }

        // The tag background follows the sex check in UserHelper, the boy drawable for male and
        // the girl drawable for anything else; the text is white in both cases.
        if (roomData.getUser() != null && roomData.getUser().userBase != null && StringHelper.isNotEmpty(roomData.getUser().userBase.getStag())) {
            stagView.setVisibility(VISIBLE);
            stagView.setText(roomData.getUser().userBase.getStag());
            if (UserHelper.INSTANCE.isMale(roomData.getUser().userBase.getSex())) {
                stagView.setBackgroundResource(R.drawable.icon_boy_xh_16);
                stagView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                stagView.setBackgroundResource(R.drawable.icon_girl_xh_16);
                stagView.setTextColor(context.getResources().getColor(R.color.white));
            }

        } else {
            stagView.setVisibility(GONE);
        }

        if (roomData.getUser() != null && roomData.getUser().userZhibo != null) {
            // A single space carries the grade span, which covers index 0 to 1.
            SpannableStringBuilder ss = new SpannableStringBuilder(" ");
            ss.setSpan(UserHelper.INSTANCE.getGradeSpan(0, roomData.getUser().userZhibo.getGrade(), gradeView, null), 0, 1, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            gradeView.setText(ss);
        } else {
            gradeView.setText("");
        }

        // Hidden first, so a reused view shows the mark only when this room has a non-blank URL; a
        // string of spaces counts as no mark.
        hotMarkView.setVisibility(GONE);
        if (StringUtils.isNotBlank(roomData.getHotMarkImageUrl())) {
            hotMarkView.setVisibility(VISIBLE);
            BBImageLoader.loadImage(hotMarkView, roomData.getHotMarkImageUrl());
        }
    }

    private TextView gradeView;

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's children to this LinearLayout, which lets
        // the findViewById calls below find them.
        inflater.inflate(R.layout.live_view_layout, this);

        statusView = findViewById(R.id.live_status);
        nickNameView = findViewById(R.id.nickName);
        medalView = findViewById(R.id.medal);
        stagView = findViewById(R.id.stag);
        gradeView = findViewById(R.id.grade);
        avatarView = findViewById(R.id.portrait);
        pictureView = findViewById(R.id.image);
        locationView = findViewById(R.id.location);
        liveNumView = findViewById(R.id.live_num);
        hotMarkView = findViewById(R.id.live_hot);

        // Opens the whisper view for this room's stag and its usage count; setData shows the tag
        // only when userBase has a stag.
        stagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WhisperRouter.INSTANCE.showStagWhisper(getContext(), roomData.getUser().userBase.getStag(), roomData.getUser().userBase.getStagUsedNum());
            }
        });

        // Avatar and nickname both open the profile of the room's user with
        // ProfileConfig.DEFAULT_FROM as the origin.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileRouter.INSTANCE.openProfile(getContext(), new ProfileJumpData(roomData.getUser(), ProfileConfig.DEFAULT_FROM));
            }
        });
        nickNameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileRouter.INSTANCE.openProfile(getContext(), new ProfileJumpData(roomData.getUser(), ProfileConfig.DEFAULT_FROM));
            }
        });

    }

}
