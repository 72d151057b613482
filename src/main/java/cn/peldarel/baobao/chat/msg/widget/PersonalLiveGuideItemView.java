/*
 * Shows a guide message whose JSON content holds a button text and a zType. The layout is picked
 * by side, the bubble background by zType and side, and the header is then filled with a user. On
 * the right that user is a copy of the logged-in account with a fixed nickname. On the left it
 * comes from the message or the chat data, depending on the message subtype. The content layout
 * carries type 121 and the message for a shared click listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.MsgLiveBtnData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class PersonalLiveGuideItemView extends BaseChatItemView<BaseMsgData> {

    protected BBImageView headImage;
    protected TextView nameText;
    protected TextView sexText;
    protected TextView contentText;
    protected View contentLayout;
    protected boolean isRight = false;

    /**
     * Resolved once when the class is initialized, from the application context rather than the
     * Context passed to the constructor.
     */
    static protected final int defaultGap = TbadkApplication.getAppContext().getResources()
            .getDimensionPixelSize(R.dimen.default_gap_15);

    public PersonalLiveGuideItemView(Context context, boolean isRight) {
        // Both layouts must contain every id looked up below, or the matching field is null.
        super(context, isRight ? R.layout.chatmsg_live_guide_item_right : R.layout.chatmsg_live_guide_item_left);
        headImage = itemView.findViewById(R.id.group_chat_head);
        nameText = itemView.findViewById(R.id.user_name);
        sexText = itemView.findViewById(R.id.user_sex);
        contentText = itemView.findViewById(R.id.context_text);
        contentLayout = itemView.findViewById(R.id.content_layout);
        this.isRight = isRight;
        contentLayout.setTag(R.id.tag_type, 121);
    }

    @Override
    protected void bindMessage(BaseMsgData message) {
        super.bindMessage(message);
        contentLayout.setTag(R.id.tag_data, message);
        // The content must parse into a MsgLiveBtnData; the result is used without a null check.
        MsgLiveBtnData btnData = BBJsonUtil.fromJson(message.content, MsgLiveBtnData.class);
        contentText.setText(btnData.text);
        // zType 3 gets the radio-style bubble, everything else the live bubble
        if (btnData.zType == 3) {
            if (isRight) {
                contentLayout.setBackgroundResource(R.drawable.bg_diantai_pipao_right);
            } else {
                contentLayout.setBackgroundResource(R.drawable.bg_diantai_pipao_left);
            }
        } else {
            if (isRight) {
                contentLayout.setBackgroundResource(R.drawable.bg_live_pipao_right);
            } else {
                contentLayout.setBackgroundResource(R.drawable.bg_live_pipao_left);
            }
        }
        User user = null;
        if (isRight) {
            // Fields are copied into a new User, so the nickname set below goes on this copy and
            // not on the account's own User object.
            user = new User();
            User selfUser = BBAccount.instance.getUser();
            if (selfUser == null) {
                // Returning here skips bindUser, so the header keeps whatever the previous bind
                // left in it.
                return;
            }
            user.userBase.setStag(selfUser.userBase.getStag());
            user.userBase.setSex(selfUser.userBase.getSex());
            // A fixed label replaces the account's own nickname for the sender's side.
            user.userBase.setNickName("我");
            user.userBase.setPortraitUrl(selfUser.userBase.getPortraitUrl());
            user.userBase.setUId(selfUser.userBase.getUId());
        } else {
            // The tests run in order. A MsgData with null chatData falls through to the
            // GroupMsgData test, and any message matching none of them leaves user null.
            if (message instanceof FamilyMsgData) {
                user = ((FamilyMsgData) message).user;
            } else if (message instanceof MsgData && chatData != null) {
                user = chatData.getUser();
            } else if (message instanceof GroupMsgData) {
                user = ((GroupMsgData) message).msgUser;
            }
        }
        // A null user takes the clearing branch of bindUser.
        bindUser(user);
    }

    /**
     * Fills avatar, name and tag from the user's base data, then styles the sex text. A null user
     * clears only the sex text and its left icon; the avatar and name keep their earlier values.
     */
    protected void bindUser(User user) {
        if (user != null) {
            BBImageLoader.loadStyledImageDefault(headImage,user.userBase.portraitSmall());
            nameText.setText(user.userBase.getNickName());
            sexText.setText(user.userBase.getStag());
            // Any sex value that isMale rejects, including unknown ones, gets the girl icon and
            // colour.
            if (UserHelper.INSTANCE.isMale(user.userBase.getSex())) {
                ViewHelper.setLeftDrawable(sexText, R.drawable.icon_pb_boy_xh);
                sexText.setTextColor(context.getResources().getColor(R.color.color_boy));
            } else {
                ViewHelper.setLeftDrawable(sexText, R.drawable.icon_pb_girl_xh);
                sexText.setTextColor(context.getResources().getColor(R.color.color_girl));
            }
        } else {
            sexText.setText("");
            sexText.setBackgroundResource(0);
            // getCompoundDrawables returns left, top, right and bottom; passing null in the first
            // slot removes only the left icon.
            sexText.setCompoundDrawables(null, sexText.getCompoundDrawables()[1],
                    sexText.getCompoundDrawables()[2], sexText.getCompoundDrawables()[3]);
        }
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // Only the content layout is clickable, and it carries the tags read by the listener.
        contentLayout.setOnClickListener(listener);
    }
}
