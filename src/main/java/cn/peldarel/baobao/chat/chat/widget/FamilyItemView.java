package cn.peldarel.baobao.chat.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.family.chat.FamilyMessageAbsHelper;
import cn.peldarel.baobao.family.chat.FamilyMessageManager;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import org.apache.commons.lang3.StringUtils;

public class FamilyItemView extends BaseView<FamilyChatData> {
    private BBImageView chatImage;
    private TextView chatName;
    private TextView lastMsgView;
    private TextView unreadView;
    private TextView masterView;
    private TextView timeView;
    private TextView statusView;


    private StringBuffer statusBuffer = new StringBuffer(15);
    private StringBuffer lastMsgBuffer = new StringBuffer(40);


    public FamilyItemView(Context context) {
        super(context, R.layout.group_chat_item);

        chatImage = mView.findViewById(R.id.chat_img);
        chatName = mView.findViewById(R.id.chat_name);
        lastMsgView = mView.findViewById(R.id.chat_lastmsg);
        unreadView = mView.findViewById(R.id.chat_newnum_tex);
        masterView = mView.findViewById(R.id.master);
        timeView = mView.findViewById(R.id.last_msg_time);
        statusView = mView.findViewById(R.id.group_status);
    }

    @Override
    public void bindData(FamilyChatData data) {
        // Cleared first because this view is reused for other rows and the last-message block
        // below only sets the text when a message exists.
        lastMsgView.setText("");
        BBImageLoader.loadStyledImageDefault(chatImage, data.picUrl);
        UserHelper.INSTANCE.setNameWithFamilyBadge(chatName, data.fName, data.getUser());
        FamilyMsgData chatMsg = FamilyMessageManager.getInstance().getMessage(data.fId);
        // The shared buffers are reused on every bind, so they are reset here; otherwise the text
        // from the previous row would carry over.
        lastMsgBuffer.setLength(0);
        statusBuffer.setLength(0);
        // status bit 1: mentioned, bit 2: new join request
        if ((data.mMsgStatus & 1) != 0) {
            statusBuffer.append("[有人@我]");
        }
        if ((data.mMsgStatus & 2) != 0) {
            statusBuffer.append("[有新申请]");
        }
        statusView.setText(statusBuffer.toString());
        if (chatMsg != null) {
            // The sender's nickname is prefixed only for messages from others, and never for type
            // 138.
            if (chatMsg.user != null && chatMsg.user.isSelf == 0
                    && chatMsg.mType != 138) {
                if (StringHelper.isNotEmpty(chatMsg.user.userBase.getNickName())) {
                    lastMsgBuffer.append(chatMsg.user.userBase.getNickName());
                    lastMsgBuffer.append(":");
                }
            }
            lastMsgBuffer.append(FamilyMessageAbsHelper.getMessageAbstract(chatMsg));
            String str = lastMsgBuffer.toString();
            // The summary is capped at 20 chars plus "...". For example, a 25-char string shows
            // its first 20 chars followed by "...", and a 20-char string is shown whole.
            if (str.length() > 20) {
                str = str.substring(0, 20) + "...";
            }
            lastMsgView.setText(str);
        }
        if (data.unReadNum > 0) {
            // Counts above 99 show as "99+". INVISIBLE is used below rather than GONE, so the
            // badge keeps its space in the layout.
            String num =
                    data.unReadNum > 99 ? "99+" : String.valueOf(data.unReadNum);
            unreadView.setText(num);
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.INVISIBLE);
        }

        // The time is cast to int before formatting, so values above Integer.MAX_VALUE wrap. A
        // blank result leaves the earlier text in place, and on a reused view that may be another
        // row's time.
        String timeStr = TimeHelper.formatChatTime((int) data.getLastMsgTime());
        if (StringUtils.isNotBlank(timeStr)) {
            timeView.setText(timeStr);
        }
        // The master badge shows only when masterUser is present and its isSelf is non-zero.
        if (data.masterUser != null && data.masterUser.isSelf != 0) {
            masterView.setVisibility(View.VISIBLE);
        } else {
            masterView.setVisibility(View.GONE);
        }
    }
}
