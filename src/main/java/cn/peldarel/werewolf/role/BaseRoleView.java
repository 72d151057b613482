/*
 * Shows one player seat: avatar, avatar frame, seat number, status icon, offline text, same-IP
 * text, selection marker, role card, card-select ring, free-volume view and grade text. Subclasses
 * supply only the layout resource. The constructor inflates it and findViews caches each child by
 * id, so a layout needs every one of those ids. Callers pass state through bind, which stores the
 * user and game status and then runs setStatusView, setCardView and updateNumView in that order.
 * Each of these sets visibility from the user's flags and the numeric game status.
 */
package cn.peldarel.werewolf.role;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.common.databinding.DataBindingWerewolfUtil;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.werewolf.R;

public abstract class BaseRoleView extends RelativeLayout {
    private final String tag = "BaseRoleView______";
    /**
     * Filled in by findViews from getContext. setStatusView reads it to load the offline string.
     */
    public Context context;
    private View root;
    private BBImageView portrait;
    private RelativeLayout portraitBg;
    private TextView statusText;
    private ImageView portraitNum;
    private ImageView userStatusIcon;
    private TextView sameIpText;
    private ImageView cardImage;
    private ImageView cardSelectImage;
    private RelativeLayout selectView;
    private TextView gradeText;
    private UserProfileData userProfile;
    private GameStatus gameStatus;
    private RelativeLayout freeVolumeView;

    /**
     * rid is a layout resource. Inflating it into this view makes its contents children of this
     * view before findViews looks them up.
     */
    public BaseRoleView(Context context, int rid) {
        super(context);
        LayoutInflater.from(context).inflate(rid, this);
        findViews();
    }

    @Override
    protected void onDetachedFromWindow() {
         super.onDetachedFromWindow();
    }

    public void findViews() {
        context = getContext();
        root = findViewById(R.id.root);
        portrait = findViewById(R.id.portrait);
        portraitBg = findViewById(R.id.portrait_bg);
        statusText = findViewById(R.id.status);
        portraitNum = findViewById(R.id.portrait_num);
        userStatusIcon = findViewById(R.id.user_status);
        sameIpText = findViewById(R.id.same_ip);
        cardImage = findViewById(R.id.card);
        cardSelectImage = findViewById(R.id.card_select);
        freeVolumeView = findViewById(R.id.freeVolume);
        selectView = findViewById(R.id.select);
        gradeText = findViewById(R.id.grade);
    }


    /**
     * Clicks go to the inflated root rather than to this view, so the listener receives root,
     * which carries the bound user under R.id.tag_data.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        root.setOnClickListener(listener);
    }

    /**
     * Null until the first bind call that gets past its null checks.
     */
    public UserProfileData getUser() {
        return userProfile;
    }


    /**
     * Returns without changing anything when user, gameStatus or gameStatus.game is null, so the
     * views keep their previous state. bolSelect allows either selectView or cardSelectImage to
     * appear, depending on the game status.
     */
    public void bind(UserProfileData user, GameStatus gameStatus, boolean bolSelect) {
        if (user == null || gameStatus == null || gameStatus.game == null) {
            return;
        }
        this.userProfile = user;
        this.gameStatus = gameStatus;
        // The tag lets a click listener recover the user from the clicked root view.
        this.root.setTag(R.id.tag_data, userProfile);
        setStatusView(bolSelect);
        setCardView(bolSelect);
        updateNumView();

    }

    private void setStatusView(boolean bolSelect) {
        //设置头像
        if (this.userProfile.userWerewolf.isEmpty == 1 || !BBStringUtil.isNotEmpty(this.userProfile.userBase.portraitUrl)) {
            if (gameStatus.bolSpectator == 1 && gameStatus.game.status == 1000) {
                portrait.setImageResource(R.drawable.img_avatar_zuoxia);
            } else {
                portrait.setImageResource(R.drawable.img_avatar_unmanned);
            }
        } else {
            BBImageLoader.loadImage(portrait, this.userProfile.userBase.portraitUrl);
        }

        //设置头像框
        if (this.userProfile.isSelf == 1) {
            // The background drawable's level picks the frame: 1 for the local user and 0 for
            // everyone else.
            portraitBg.getBackground().setLevel(1);
        } else {
            portraitBg.getBackground().setLevel(0);
        }

        //设置头像右下角icon
        if (this.userProfile.userWerewolf.isEmpty == 1 || gameStatus.game.status != 1000) {
            userStatusIcon.setVisibility(GONE);
        } else {
            if (this.userProfile.userWerewolf.isHost == 1) {
                userStatusIcon.getDrawable().setLevel(1);
                userStatusIcon.setVisibility(VISIBLE);
            } else {
                if (this.userProfile.userWerewolf.userGame.isReady == 1) {
                    userStatusIcon.getDrawable().setLevel(0);
                    userStatusIcon.setVisibility(VISIBLE);
                } else {
                    userStatusIcon.setVisibility(GONE);
                }
            }
        }


        //设置状态（离线？）
        if (this.userProfile.userWerewolf.isEmpty != 1 && this.userProfile.userWerewolf.userGame.isOffline == 1) {
            statusText.setVisibility(VISIBLE);
            statusText.setText(context.getString(R.string.status_offline));
        } else {
            statusText.setVisibility(GONE);
        }


        //设置IP相同

        if (this.userProfile.userWerewolf.userIp != null && this.userProfile.userWerewolf.userIp.bolSameIp == 1) {
            sameIpText.setVisibility(VISIBLE);
        } else {
            sameIpText.setVisibility(GONE);
        }

        //设置选择按钮
        if (this.userProfile.userWerewolf.isEmpty != 1 && gameStatus.game.status == 203000 && bolSelect) {
            selectView.setVisibility(VISIBLE);
        } else {
            selectView.setVisibility(GONE);
        }

        //设置自由发言
        if (this.userProfile != null && this.userProfile.userWerewolf.isEmpty != 1 && gameStatus != null && gameStatus.game != null && this.userProfile.userWerewolf.userGame != null) {
            if ((gameStatus.curFreeVideoSeqId != gameStatus.game.selfSeqId
                    && gameStatus.curFreeVideoSeqId == this.userProfile.userWerewolf.userGame.seqId)
                    || (gameStatus.game.statusData.videoSeqId != gameStatus.game.selfSeqId
                    && gameStatus.game.statusData.videoSeqId == this.userProfile.userWerewolf.userGame.seqId)) {
                freeVolumeView.setVisibility(VISIBLE);
            } else {
                freeVolumeView.setVisibility(GONE);
            }
        } else {
            freeVolumeView.setVisibility(GONE);
        }

        if (this.userProfile.userWerewolf.isEmpty != 1) {
            gradeText.setVisibility(VISIBLE);
            // Formatting of the grade is left to DataBindingWerewolfUtil, and only occupied seats
            // reach it.
            DataBindingWerewolfUtil.setWerewolfGrade(gradeText, this.userProfile);
        } else {
            gradeText.setVisibility(GONE);
        }

    }


    /**
     * At status 201000 or above, the card image is blank. Below that, a hidden card blanks both
     * the image and the ring. Status 1000 or an empty seat blanks the image. Spectators, or a
     * shown card at status 102000, get DEFAULT's image through getSmallRoleRid(0). Statuses above
     * 102000 get the small image for showRole. Any other case leaves the previous image in place.
     */
    private void setCardView(boolean bolSelect) {

        //设置选中状态的选牌按钮
        if (this.userProfile.userWerewolf.isEmpty != 1 && gameStatus.game.status != 203000 && bolSelect) {
            cardSelectImage.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the ring's space in the layout, unlike GONE.
            cardSelectImage.setVisibility(INVISIBLE);
        }
        //设置卡身份
        if (gameStatus.game.status >= 201000) {
            cardImage.setImageResource(0);
        } else {
            if (this.userProfile.userWerewolf.isHideCard) {
                cardImage.setImageResource(0);
                cardSelectImage.setVisibility(INVISIBLE);
            } else {
                if (gameStatus.game.status == 1000 || this.userProfile.userWerewolf.isEmpty == 1) {
                    cardImage.setImageResource(0);
                } else {
                    if (gameStatus.bolSpectator == 1 || (gameStatus.game.status == 102000 && this.userProfile.userWerewolf.isShowCard)) {
                        cardImage.setImageResource(Role.getSmallRoleRid(0));
                    } else if(gameStatus.game.status > 102000) {
                        cardImage.setImageResource(Role.getSmallRoleRid(this.userProfile.userWerewolf.userGame.showRole));
                    }
                }
            }
            // This check runs only for statuses below 201000. A nonzero showRole there hides the
            // ring even when bolSelect is true.
            if(this.userProfile != null && this.userProfile.userWerewolf != null && this.userProfile.userWerewolf.userGame !=null
                    && this.userProfile.userWerewolf.userGame.showRole != 0){ //光圈不显示
                cardSelectImage.setVisibility(INVISIBLE);
            }
        }

    }

    /**
     * The seat's seqId becomes the number drawable's level. For example, seqId 4 sets level 4. A
     * seat without userGame hides the number.
     */
    private void updateNumView() {
        if (userProfile.userWerewolf.userGame != null) {
            portraitNum.setVisibility(VISIBLE);
            portraitNum.getDrawable().setLevel(userProfile.userWerewolf.userGame.seqId);
        } else {
            portraitNum.setVisibility(GONE);
        }
    }



}
