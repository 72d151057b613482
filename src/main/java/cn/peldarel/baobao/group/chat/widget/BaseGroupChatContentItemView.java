/*
 * Base row for group chat messages: the constructor inflates a left or right layout by sender side
 * and finds the shared header views, and subclasses inflate their message body into contentFrame.
 * bindData fills the avatar, nickname, sex tag and grade, and shows a time header when the gap
 * from previousData is large enough. For own messages it shows a spinner or a resend button by
 * send status. It then picks the bubble background, arrow image and top margin from a group mark,
 * so subclasses that call super.bindData first can override background and arrow afterwards.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class BaseGroupChatContentItemView extends
        BaseChatItemView<GroupMsgData> {
    /**
     * The plain pair is used for mark 0 or any unknown mark, the bgQun pair for marks 1 and 2;
     * Left is for others' messages, Right for own ones.
     */
    protected static final int bgLeft = R.drawable.bg_message_left_n;
    protected static final int bgQunLeft = R.drawable.bg_message_qun_left_n;
    protected static final int bgRight = R.drawable.bg_message_right_n;
    protected static final int bgQunRight = R.drawable.bg_message_qun_right_n;

    /**
     * Both margins are read once when the class loads, through the application instance;
     * plainTopMargin goes with the plain bubble and badgeTopMargin with a badged one.
     */
    protected static final int plainTopMargin = TbadkApplication.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.default_gap_15);
    protected static final int badgeTopMargin = TbadkApplication.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.default_gap_10);

    /**
     * Container that subclasses inflate their message body into.
     */
    protected FrameLayout contentFrame;
    private TextView sexView;
    private TextView gradeView;
    protected ProgressBar progressBar;
    protected View resendView;
    private TextView userNameView;
    protected View readedView;
    protected ImageView arrowView;
    protected View contentView;
    protected TextView timeView;
    private BBImageView headImage;
    /**
     * True for the current user's own messages; only then are resendView and progressBar looked
     * up, so both stay null on left rows.
     */
    protected boolean isRight = false;

    /**
     * The layout is chosen before any lookup, so ids found unconditionally are expected in both
     * the left and the right layout.
     */
    public BaseGroupChatContentItemView(Context context, boolean isRight) {
        super(context, isRight ? R.layout.group_message_item_right
                : R.layout.group_message_item_left);
        headImage = rootView.findViewById(R.id.group_chat_head);
        gradeView = rootView.findViewById(R.id.grade);
        gradeView.setVisibility(View.VISIBLE);
        userNameView = rootView.findViewById(R.id.user_name);
        sexView = rootView.findViewById(R.id.user_sex);
        contentFrame = rootView.findViewById(R.id.group_message_content);
        timeView = rootView.findViewById(R.id.chatmsg_item_timetex);
        arrowView = rootView.findViewById(R.id.acor);
        contentView = rootView.findViewById(R.id.content_layout);
        readedView = rootView.findViewById(R.id.message_readed);
        this.isRight = isRight;
        if (isRight) {
            resendView = rootView
                    .findViewById(R.id.chatmsg_item_resendimg);
            progressBar = (ProgressBar) rootView
                    .findViewById(R.id.progress);
        }
        // The frame carries the row itself as its tag, so a listener on the frame can get back to
        // this view.
        contentFrame.setTag(this);
    }


    /**
     * Reuses the listener the superclass stores in clickListener for the avatar and, on right
     * rows, the resend button; tag_type 1 and 5 let the shared listener tell them apart, and
     * tag_data is filled later in bindData.
     */
    @Override
    public void setClickListener(View.OnClickListener l) {
        super.setClickListener(l);
        headImage.setOnClickListener(clickListener);
        headImage.setTag(R.id.tag_type, 1);
        if (resendView != null && isRight) {
            resendView.setOnClickListener(clickListener);
            resendView.setTag(R.id.tag_type, 5);
        }
    }

    @Override
    protected void bindData(GroupMsgData data) {
        // the row's message, which the time header compares with the previous one
        super.bindData(data);
        // Every clickable view is re-tagged with the current message on each bind, since rows are
        // recycled and the click listener reads the message from tag_data.
        contentFrame.setTag(R.id.tag_data, data);
        headImage.setTag(R.id.tag_data, data);
        if (resendView != null)
            resendView.setTag(R.id.tag_data, data);
        User profile = null;

        // Own rows take the profile from the logged-in account, others' rows from the message; a
        // left row with no user gets its sex tag cleared so a recycled row does not show the
        // previous sender's.
        if (isRight) {
            profile = BBAccount.INSTANCE.getUser();
        } else {
            profile = data.msgUser;
            if (profile == null) {
                sexView.setText("");
                sexView.setBackgroundResource(0);
            }
        }
        // Portrait, name and sex tag are read from the message's user on both sides, while the
        // grade is bound from profile.
        if (profile != null) {
            BBImageLoader.loadStyledImageDefault(headImage,
                    data.msgUser.userBase.getPortraitUrl());
            userNameView.setText(data.msgUser.userBase.getNickName());
            sexView.setText(data.msgUser.userBase.getStag());
            // Any sex value that isMale rejects gets the girl style.
            if (UserHelper.INSTANCE.isMale(data.msgUser.userBase.getSex())) {
                ViewHelper.setLeftDrawable(sexView,
                        R.drawable.icon_pb_boy_xh);
                sexView.setTextColor(context.getResources().getColor(R.color.color_boy));
            } else {
                ViewHelper.setLeftDrawable(sexView,
                        R.drawable.icon_pb_girl_xh);
                sexView.setTextColor(context.getResources().getColor(R.color.color_girl));
            }
            DataBindingUserUtil.bindCommonGrade(gradeView, profile, false);
        }
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
        // The margin starts at 0 and each branch of the switches below sets it again.
        p.topMargin = 0;

        // In groups of gType 1 or 2 the sender's mark is set to 0 on the message object itself, so
        // the change stays in the data and the left-side switch picks the plain bubble.
        if (groupChatData != null && (groupChatData.gType == 1 || groupChatData.gType == 2)
                && data.msgUser != null) {
            data.msgUser.userGroup.setMark(0);
        }
        // GONE rather than INVISIBLE, so a row without a header takes no space for it.
        if (needsTimeHeader()) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(StringHelper.formatChatTime(data.time, TimeHelper.currentTimeMillis()));
        } else {
            timeView.setVisibility(View.GONE);
        }

        if (isRight) {
            progressBar.setVisibility(View.GONE);
            resendView.setVisibility(View.GONE);

            // Any non-zero sendStatus counts as unsent: a spinner if the send queue still holds
            // the message's key, otherwise the resend button; both were hidden first so a recycled
            // row starts clean.
            if (data.sendStatus != 0) {
                boolean sending = SendQueueManager.getInstance().contains(SendData.genKey(data));
                if (sending) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    resendView.setVisibility(View.VISIBLE);
                }
            }

            // Own messages read the badge from the current user in groupChatData, not from the message.
            // If that user is null, the background and margin stay as the recycled row left them.
            if (groupChatData.getUser() != null) {
                // For gType 1 or 2 the switch is forced to the default; otherwise the current
                // user's mark picks it: 1 and 2 give the badged bubble with different arrows,
                // anything else the plain bubble with no arrow.
                switch ((groupChatData.gType == 1 || groupChatData.gType == 2) ? 0
                        : groupChatData.getUser().userGroup.getMark()) {
                    case 1:
                        contentView.setBackgroundResource(bgQunRight);
                        arrowView.setImageResource(R.drawable.iocn_message_jiao_qz);
                        p.topMargin = badgeTopMargin;
                        break;
                    case 2:
                        arrowView.setImageResource(R.drawable.iocn_message_jiao_xr);
                        contentView.setBackgroundResource(bgQunRight);
                        p.topMargin = badgeTopMargin;
                        break;
                    default:
                        arrowView.setImageResource(0);
                        contentView.setBackgroundResource(bgRight);
                        p.topMargin = plainTopMargin;
                }
            }
        } else {
            // A message without a user falls to the default case, giving the plain left bubble
            // with no arrow.
            switch (data.msgUser != null ? data.msgUser.userGroup.getMark() : 0) {
                case 1:
                    arrowView.setImageResource(R.drawable.iocn_message_jiao_qz);
                    contentView.setBackgroundResource(bgQunLeft);
                    p.topMargin = badgeTopMargin;
                    break;
                case 2:
                    arrowView.setImageResource(R.drawable.iocn_message_jiao_xr);
                    contentView.setBackgroundResource(bgQunLeft);
                    p.topMargin = badgeTopMargin;
                    break;
                default:
                    arrowView.setImageResource(0);
                    contentView.setBackgroundResource(bgLeft);
                    p.topMargin = plainTopMargin;
                    break;
            }
        }
        // Message types 137 and 138 get no arrow, whatever the mark chose.
        if (data.mType == 137 || data.mType == 138) {
            arrowView.setImageResource(0);
        }
    }

    // message times are in seconds; a header is shown after a gap of more than five minutes
    private boolean needsTimeHeader() {
        // The first message in the list has nothing to compare with, so it always gets a time
        // header.
        if (previousData == null) {
            return true;
        }
        // Example: previous at 1000 and this message at 1301 gives 301 > 300, so a header; at
        // exactly 1300 no header is shown.
        if (data.time - previousData.time > 300) {
            return true;
        }
        return false;
    }
}
