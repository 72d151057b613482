/*
 * Builds one family chat row. The constructor picks a left or right layout, finds the shared
 * header, bubble and status views, and adds any inner view a subclass returns from
 * createInnerItemView. bindClickListener wires the avatar and, on right rows, the resend view,
 * tagging each under R.id.tag_type. bindData tags views with the message, fills sender details,
 * shows or hides the time label based on the previous message, and sets the send indicators and
 * bubble. Each subclass shown calls super.bindData first and then adds its own content or replaces
 * the bubble.
 */
package cn.peldarel.baobao.family.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class BaseFamilyChatContentItemView extends BaseChatItemView<FamilyMsgData> {
    protected static final int leftBubbleRes = R.drawable.bg_message_left_n;
    protected static final int rightBubbleRes = R.drawable.bg_message_right_n;

    /**
     * Pixel size loaded once, when the class loads, from the application context; the text row
     * uses it to shift its padding.
     */
    protected final static int defaultGap15Px = TbadkApplication.getAppContext().getResources()
        .getDimensionPixelSize(R.dimen.default_gap_15);

    /**
     * Set from the constructor argument. Only right rows look up resendView and progressBar, so on
     * left rows those fields stay null.
     */
    protected boolean isRight = false;

    private TextView nameView;
    private TextView sexView;
    private BBImageView headView;
    private TextView gradeView;
    private TextView roleView;
    protected TextView timeView;
    protected View resendView;
    protected ProgressBar progressBar;
    protected FrameLayout contentFrame;
    protected BaseCommonInnerItemView innerItemView;
    protected View readedView;
    protected View contentLayout;

    public BaseFamilyChatContentItemView(Context context, boolean isRight) {
        super(context, isRight ? R.layout.family_message_item_right : R.layout.family_message_item_left);
        headView = rootView.findViewById(R.id.group_chat_head);
        gradeView = rootView.findViewById(R.id.grade);
        gradeView.setVisibility(View.VISIBLE);
        roleView = rootView.findViewById(R.id.family_role);
        nameView = rootView.findViewById(R.id.user_name);
        sexView = rootView.findViewById(R.id.user_sex);
        contentFrame = rootView.findViewById(R.id.group_message_content);
        timeView = rootView.findViewById(R.id.chatmsg_item_timetex);

        contentLayout = rootView.findViewById(R.id.content_layout);
        readedView = rootView.findViewById(R.id.message_readed);
        this.isRight = isRight;
        if (isRight) {
            resendView = rootView.findViewById(R.id.chatmsg_item_resendimg);
            progressBar = rootView.findViewById(R.id.progress);
        }
        // The frame's plain tag is the row itself, so a handler that receives the frame can reach
        // the row.
        contentFrame.setTag(this);
        // Runs inside the superclass constructor, so an override executes before the subclass's
        // own field initializers. A null result adds nothing to the frame.
        innerItemView = createInnerItemView();
        if (innerItemView != null) {
            contentFrame.addView(innerItemView.getView());
        }
    }

    /**
     * The default null means no inner view and leaves innerItemView null. An override's view is
     * added to contentFrame and gets the click listener on every bind.
     */
    protected BaseCommonInnerItemView createInnerItemView() {
        return null;
    }

    // The time label is shown for the first message and when the gap to the previous message exceeds 300
    private boolean needsTimeLabel() {
        // The first message in a list has no predecessor and always shows a time label.
        if (previousData == null) {
            return true;
        }
        // With previousData.time 1000 and messageData.time 1301, the gap is 301 and the label
        // shows. A gap of exactly 300 hides it.
        long duration = messageData.time - previousData.time;
        return duration > 300L;
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        super.bindClickListener(listener);

        // The avatar shares the row's click listener; tag type 1 lets the handler tell it apart
        // from other views.
        headView.setOnClickListener(clickListener);
        headView.setTag(R.id.tag_type, 1);

        if (resendView != null && isRight) {
            resendView.setOnClickListener(clickListener);
            resendView.setTag(R.id.tag_type, 5);
        }
    }

    @Override
    public void bindData(FamilyMsgData data) {
        // Each clickable view carries the message under R.id.tag_data, so the shared handler can
        // find the tapped message. Rebinding a recycled row overwrites the previous message's tag.
        contentFrame.setTag(R.id.tag_data, data);

        headView.setTag(R.id.tag_data, data);
        if (resendView != null) {
            resendView.setTag(R.id.tag_data, data);
        }

        // Only right rows fall back to the signed-in account. A left message with no user clears
        // the sex badge but leaves the avatar, name and grade from any earlier bind.
        User user = null;
        if (data.user != null) {
            user = data.user;
        } else {
            sexView.setText("");
            sexView.setBackgroundResource(0);
        }
        if (user == null && isRight) {
            user = BBAccount.instance.getUser();
        }

        if (user != null) {
            BBImageLoader.loadStyledImageDefault(headView, user.userBase.portraitSmall());
            nameView.setText(user.userBase.getNickName());
            sexView.setText(user.userBase.getStag());
            if (UserHelper.INSTANCE.isMale(user.userBase.getSex())) {
                ViewHelper.setBackground(sexView, R.drawable.icon_pb_boy_xh);
                sexView.setTextColor(context.getResources().getColor(R.color.color_boy));
            } else {
                ViewHelper.setBackground(sexView, R.drawable.icon_pb_girl_xh);
                sexView.setTextColor(context.getResources().getColor(R.color.color_girl));
            }

            DataBindingUserUtil.bindCommonGrade(gradeView, user, false);
        }

        ((FrameLayout.LayoutParams) contentLayout.getLayoutParams()).topMargin = 0;

        if (needsTimeLabel()) {
            timeView.setVisibility(View.VISIBLE);
            String displayTime = StringHelper.formatChatTime(data.time, TimeHelper.getServerTimeMillis());
            timeView.setText(displayTime);
        } else {
            timeView.setVisibility(View.GONE);
        }

        // Still called with a null user when a left message has no sender.
        DataBindingUserUtil.bindFamilyRole(roleView, user);

        // Both indicators start hidden. A nonzero sendStatus shows the spinner while the message's
        // key is still in the send queue, and the resend view otherwise.
        if (isRight) {
            progressBar.setVisibility(View.GONE);
            resendView.setVisibility(View.GONE);
            if (data.sendStatus != 0) {
                if (SendQueueManager.getInstance().contains(SendData.genKey(data))) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    resendView.setVisibility(View.VISIBLE);
                }
            }
            contentLayout.setBackgroundResource(rightBubbleRes);
        } else {
            contentLayout.setBackgroundResource(leftBubbleRes);
        }

        if (innerItemView != null) {
            innerItemView.bindClickListener(clickListener);
        }
    }
}
