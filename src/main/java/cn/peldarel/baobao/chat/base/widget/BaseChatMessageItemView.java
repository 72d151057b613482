/*
 * Base row for a chat message, showing avatar, name, sex tag, send state and a bubble that can
 * hold an inner view. The constructor picks the right or left layout from isRightSide, and only
 * the right side looks up the resend button and the progress bar. Subclasses supply the bubble's
 * content through createInnerItemView, and setOnClickListener passes clickListener on to the
 * avatar (tag type 101), the resend button (105), the bubble and the inner view. bindMessage tags
 * each of those views with the message and then updates send state and bubble background, while
 * setChatData binds the user shown beside the bubble.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class BaseChatMessageItemView<T extends BaseMsgData> extends BaseChatItemView<T> {
    /**
     * Fixed for the life of the row: it picks the layout and decides whether the send-state views
     * exist at all.
     */
    protected boolean isRightSide;

    protected BBImageView avatarView;

    private TextView userNameView;

    protected TextView sexView;

    protected View contentLayout;

    protected FrameLayout messageContentLayout;

    protected BaseCommonInnerItemView innerItemView = null;

    protected View resendView;

    protected ProgressBar sendProgressBar;

    protected View readedView;

    protected TextView noteView = null;

    protected static final int leftBackgroundRes = R.drawable.bg_message_left_n;
    protected static final int rightBackgroundRes = R.drawable.bg_message_right_n;
    /**
     * Read once when the class loads, so the application instance must exist by then.
     */
    protected static final int contentGap = TbadkApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_gap_15);
    public BaseChatMessageItemView(final Context context, boolean isRightSide) {
        super(context, isRightSide ? R.layout.group_message_item_right : R.layout.group_message_item_left);

        noteView = rootView.findViewById(R.id.chatmsg_item_note);
        avatarView = rootView.findViewById(R.id.group_chat_head);
        sexView = rootView.findViewById(R.id.user_sex);

        userNameView = rootView.findViewById(R.id.user_name);

        messageContentLayout = rootView.findViewById(R.id.group_message_content);

        this.isRightSide = isRightSide;
        contentLayout = rootView.findViewById(R.id.content_layout);
        readedView = rootView.findViewById(R.id.message_readed);
        if (this.isRightSide) {
            resendView = rootView.findViewById(R.id.chatmsg_item_resendimg);
            sendProgressBar = rootView.findViewById(R.id.progress);
        }

        // The bubble's tag holds this row, so a handler that receives the bubble can reach the
        // row.
        messageContentLayout.setTag(this);

        // createInnerItemView is called from this constructor, before the subclass's own field
        // initializers run, so an override must not depend on its own fields.
        innerItemView = createInnerItemView();
        if (innerItemView != null) {
            messageContentLayout.addView(innerItemView.getView());
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);

        avatarView.setOnClickListener(clickListener);
        avatarView.setTag(R.id.tag_type, 101);

        if (resendView != null && isRightSide) {
            resendView.setOnClickListener(clickListener);
            resendView.setTag(R.id.tag_type, 105);
        }

        messageContentLayout.setOnClickListener(clickListener);

        if (innerItemView != null) {
            innerItemView.setOnClickListener(clickListener);
        }
    }


    protected BaseCommonInnerItemView createInnerItemView() {
        return null;
    }

    @Override
    protected void bindMessage(T data) {
        // Every clickable view carries the message under tag_data, so one shared listener can tell
        // which message was tapped.
        messageContentLayout.setTag(R.id.tag_data, data);
        avatarView.setTag(R.id.tag_data, data);

        if (resendView != null) {
            resendView.setTag(R.id.tag_data, data);
        }

        updateSendStatus(data);
        bindBubbleStyle(data);
    }

    @Override
    public void setChatData(ChatData chatData) {
        super.setChatData(chatData);
        // An empty User is the fallback when the right side has no account user; a left row takes
        // chatData.getUser(), which may be null, in which case bindUser clears the sex tag.
        User user = new User();
        // The account's own User object is reused, and its nickname is shown as "我".
        if (isRightSide && BBAccount.instance.getUser() != null) {
            user = BBAccount.instance.getUser();
        } else if (!isRightSide) {
            user = chatData.getUser();
        }

        // When the chat type is 4, the sex tag of the other side is hidden.
        if (chatData.getCType() == 4 && !isRightSide) {
            sexView.setVisibility(View.GONE);
        }
        bindUser(user);
        // This runs after bindUser, so on a right row with an account user the nickname is
        // replaced by "我".
        if (isRightSide && BBAccount.instance.getUser() != null) {
            userNameView.setText("我");
        }
    }

    protected void updateSendStatus(T data) {
        if (isRightSide) {
            // Both views are hidden first, and only send statuses 1 and 2 can show one of them.
            sendProgressBar.setVisibility(View.GONE);
            resendView.setVisibility(View.GONE);

            // This reads the messageData field, not the argument; setData assigns messageData
            // before it calls bindMessage, so both refer to the same message there.
            if (messageData.sendStatus == 1 || messageData.sendStatus == 2) {
                // Example: a message with status 1 whose key is still in SendQueueManager shows
                // the progress bar, and one with status 2 whose key has left the queue shows the
                // resend button.
                if (SendQueueManager.getInstance().contains(SendData.genKey(messageData))) {
                    resendView.setVisibility(View.GONE);
                    sendProgressBar.setVisibility(View.VISIBLE);
                } else {
                    resendView.setVisibility(View.VISIBLE);
                    sendProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void bindUser(User user) {

        if (user != null) {
            BBImageLoader.loadStyledImageDefault(avatarView, user.userBase.portraitSmall());
            userNameView.setText(user.userBase.getNickName());
            sexView.setText(user.userBase.getStag());

            if (UserHelper.INSTANCE.isMale(user.userBase.getSex())) {
                ViewHelper.setBackground(sexView, R.drawable.icon_pb_boy_xh);
                sexView.setTextColor(context.getResources().getColor(R.color.color_boy));
            } else {
                ViewHelper.setBackground(sexView, R.drawable.icon_pb_girl_xh);
                sexView.setTextColor(context.getResources().getColor(R.color.color_girl));
            }

        } else {
            // With a null user only the sex tag is cleared; the avatar and name keep whatever a
            // previous binding of this row put there.
            sexView.setText("");
            sexView.setBackgroundResource(0);
        }
    }

    /**
     * The bubble behind the message: the default left or right background; subclasses skin it.
     */
    protected void bindBubbleStyle(T data) {
        contentLayout.setBackgroundResource(isRightSide ? rightBackgroundRes : leftBackgroundRes);
    }
}
