package cn.peldarel.baobao.chat;

import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.personal.profile.UserHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Binding adapters of the chat layouts: the family row's name, unread count, status and time, and
 * the fate value of a private chat. Each takes the whole data object, which may be null.
 */
public class ChatBindingUtil {

    /** The family name with the family badge of the data's user. */
    public static void setChatFname(TextView view, FamilyChatData data) {
        if (data == null) {
            view.setText("");
            return;
        }
        UserHelper.INSTANCE.setNameWithFamilyBadge(view, data.fName == null ? "" : data.fName, data.getUser());
    }

    /** The unread count, "99+" above 99; hidden (keeping its space) when nothing is unread. */
    public static void setChatUnread(TextView view, FamilyChatData data) {
        if (data == null || data.unReadNum <= 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setText(data.unReadNum > 99 ? "99+" : String.valueOf(data.unReadNum));
        view.setVisibility(View.VISIBLE);
    }

    /** The status marks of a family chat: bit 1 someone mentioned me, bit 2 a new join request. */
    public static void setChatState(TextView view, FamilyChatData data) {
        StringBuilder status = new StringBuilder();
        if (data != null) {
            if ((data.mMsgStatus & 1) != 0) {
                status.append("[有人@我]");
            }
            if ((data.mMsgStatus & 2) != 0) {
                status.append("[有新申请]");
            }
        }
        view.setText(status.toString());
    }

    /** The time of the last message in the chat list's format; a blank format leaves the text. */
    public static void setChatTime(TextView view, long lastMsgTime) {
        String timeStr = TimeHelper.formatChatTime((int) lastMsgTime);
        if (StringUtils.isNotBlank(timeStr)) {
            view.setText(timeStr);
        }
    }

    /** The fate value of a private chat. */
    public static void setChatFate(TextView view, ChatData data) {
        view.setText(data == null ? "" : String.valueOf(data.fateNum));
    }
}
