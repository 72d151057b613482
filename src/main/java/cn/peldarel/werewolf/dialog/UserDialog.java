/*
 * Shows a full-screen popup with one user's profile and turns taps on its action views into calls
 * on a caller-supplied listener. initView must run first, because it inflates the data-bound
 * layout, installs it as the window content and looks up the views the other methods use. bindUser
 * fills those views from a UserProfileData and picks which actions to show from the profile, the
 * viewer's role, a top-type flag and a remote config value. setClickListener stores the listener
 * and attaches one shared handler, which reads the same bound profile to get the user id.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.common.widget.ImageDetailShower;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.UserDialogLayoutBinding;

public class UserDialog extends GameDialog {

    private TextView nicknameView;

    private ImageView seqIdView;
    private TextView gradeView;
    private ImageView sexView;

    private View ownerOpView;
    private TextView followView;

    private View sendGiftView;
    private View kickOutView;
    private View reportView;
    private View closeView;

    private TextView positionView;

    private RecyclerView medalRecyclerView;

    /**
     * Holds the profile most recently passed to bindUser; the click handler reads its id from here
     * and toggles its follow flag.
     */
    private UserProfileData userProfile;
    private ClickListenerInterface clickListener;
    UserDialogLayoutBinding binding;

    public UserDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // The binding root is set as the window content before the lookups below, because the
        // dialog's findViewById searches that content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_dialog_layout, null, false);
        window.setContentView(binding.getRoot());

        seqIdView = findViewById(R.id.seqId);
        gradeView = findViewById(R.id.grade);
        nicknameView = findViewById(R.id.nickname);
        sexView = findViewById(R.id.sex);
        ownerOpView = findViewById(R.id.owner_op);
        followView = findViewById(R.id.follow);
        sendGiftView = findViewById(R.id.send_gift);
        kickOutView = findViewById(R.id.kick_out);
        reportView = findViewById(R.id.report);
        closeView = findViewById(R.id.close);
        positionView = findViewById(R.id.position);

        medalRecyclerView = findViewById(R.id.medal_recylerview);

        // Medals are laid out in a single horizontal row with no overscroll effect.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        medalRecyclerView.setLayoutManager(linearLayoutManager);
        medalRecyclerView.setHasFixedSize(true);
        medalRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Returns without touching any view when profile is null, so the views keep what an earlier
     * call set. Grade, drawable level and position are set only when their data is present, so
     * without it they also keep earlier values.
     */
    public void bindUser(UserProfileData profile, int currentUserRole, int wkTopType) {
        userProfile = profile;
        if (userProfile == null) {
            return;
        }

        binding.setUserProfile(profile);
        nicknameView.setText(userProfile.userBase.nickName);

        if (userProfile.userWerewolf.userOutcome != null) {
            gradeView.setText(userProfile.userWerewolf.userOutcome.expLevel);
        }

        if (userProfile.userFollow.hasFollow == 1) {
            followView.setVisibility(View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
        }

        if (userProfile.isSelf == 1) {
            ownerOpView.setVisibility(View.GONE);
        } else {
            ownerOpView.setVisibility(View.VISIBLE);
        }

        // This check runs after the isSelf check, so a bolDisFlGift of 0 in the remote config
        // hides the owner actions even when the profile belongs to another user.
        SyncextData syncextData = StategyManager.getInstance().getSyncextData();
        if (syncextData != null && syncextData.wfAppConfig != null && syncextData.wfAppConfig.bolDisFlGift == 0) {
            ownerOpView.setVisibility(View.GONE);
        }

        // Kick-out appears only for a viewer role of 1 looking at someone else: role 1 with isSelf
        // 0 shows it, and role 1 with isSelf 1 hides it.
        if (currentUserRole == 1 && profile.isSelf == 0) {
            kickOutView.setVisibility(View.VISIBLE);
        } else {
            kickOutView.setVisibility(View.GONE);
        }

        if (profile.isSelf == 1) {
            reportView.setVisibility(View.GONE);
        } else {
            reportView.setVisibility(View.VISIBLE);
        }

        // A wkTopType of 1 hides the whole action layout and also overrides the report visibility
        // chosen just above.
        if (wkTopType == 1) {
            binding.actionLayout.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
        }

        //性别
        if ("2".equals(userProfile.userBase.sex)) {
            sexView.setImageResource(R.drawable.icon_girl_round_16);
        } else if ("1".equals(userProfile.userBase.sex)) {
            sexView.setImageResource(R.drawable.icon_boy_round_16);
        } else {
            // Any sex value other than "1" or "2" clears the icon by setting resource 0.
            sexView.setImageResource(0);
        }

        if (userProfile.userWerewolf.userGame != null) {
            // The image's drawable level is set to seqId, which lets a level-aware drawable change
            // its appearance by that number.
            seqIdView.getDrawable().setLevel(userProfile.userWerewolf.userGame.seqId);
        }

        //位置
        if (profile.userBase.bolHidePosition != 1 && BBStringUtil.isNotEmpty(profile.userBase.position)) {
            positionView.setText(profile.userBase.position);
            positionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ziliao_fuceng_lbs, 0, 0, 0);
        }

        //家族
        if ("1".equals(this.userProfile.userBase.sex) && StringHelper.isNotEmpty(this.userProfile.userBase.stag)) {
            binding.familyLabel.setText(context.getResources().getString(cn.peldarel.baobao.live.R.string.family_of_his));
        } else if ("2".equals(this.userProfile.userBase.sex) && StringHelper.isNotEmpty(this.userProfile.userBase.stag)) {
            binding.familyLabel.setText(context.getResources().getString(cn.peldarel.baobao.live.R.string.family_of_her));
        } else {
            binding.familyLabel.setText(context.getResources().getString(cn.peldarel.baobao.live.R.string.family_of_it));
        }

        UserHelper.INSTANCE.setNameWithFamilyBadge(binding.familyName, profile.userFamily.fName, userProfile);
    }

    /**
     * Must run after initView. The handler is attached only here, so it never runs before a
     * listener has been stored.
     */
    public void setClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;

        followView.setOnClickListener(viewClickHandler);

        kickOutView.setOnClickListener(viewClickHandler);

        closeView.setOnClickListener(viewClickHandler);

        sendGiftView.setOnClickListener(viewClickHandler);

        reportView.setOnClickListener(viewClickHandler);

        binding.portraitImage.setOnClickListener(viewClickHandler);
    }

    private View.OnClickListener viewClickHandler = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v == closeView) {
                clickListener.onClose();
            } else if (v == followView) {
                if (userProfile == null) {
                    return;
                }
                // Flips the local follow flag before notifying: 0 becomes 1, the button is hidden
                // and onFollowChanged(true, uId) is called, so the listener gets the new state,
                // not the old one.
                userProfile.userFollow.hasFollow = userProfile.userFollow.hasFollow == 1 ? 0 : 1;
                followView.setVisibility(userProfile.userFollow.hasFollow == 1 ? View.GONE : View.VISIBLE);
                clickListener.onFollowChanged(userProfile.userFollow.hasFollow == 1, userProfile.userBase.uId);
            } else if (v == kickOutView) {
                // An empty string is passed as the id when no profile is bound.
                clickListener.onKickOut(userProfile != null ? userProfile.userBase.uId : "");
            } else if (v == sendGiftView) {
                clickListener.onSendGift(userProfile != null ? userProfile.userBase.uId : "");
            } else if (v == reportView) {
                clickListener.onReport(userProfile != null ? userProfile.userBase.uId : "");
            } else if (v == binding.portraitImage && userProfile != null) {
                new ImageDetailShower(context).showImage(userProfile.userBase.portraitUrl);
            }

        }
    };

    /**
     * Callbacks for the dialog's actions; each method that takes an id receives the bound user's
     * uId.
     */
    public interface ClickListenerInterface {
        void onClose();

        void onFollowChanged(boolean isFollowed, String uId);

        void onKickOut(String uId);

        void onSendGift(String uId);

        void onReport(String uId);
    }
}
