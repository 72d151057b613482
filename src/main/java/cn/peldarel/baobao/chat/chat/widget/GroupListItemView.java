/*
 * Fills one row of a group chat list from a GroupChatData: avatar, group name, a status line built
 * from flag bits, a shortened last-message preview, an unread badge, the last message time, and a
 * label shown when the group's master user is the current user. The views are looked up once in
 * the constructor from the group_chat_item layout, and every setData call writes each of them.
 */
package cn.peldarel.baobao.chat.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.chat.GroupMessageAbsHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class GroupListItemView extends BaseView<GroupChatData> {
    private BBImageView chatImage = null;
    private TextView chatName = null;
    private TextView lastMsgText = null;
    private TextView newNumText = null;
    private TextView masterLabel = null;
    private TextView lastMsgTime = null;
    private TextView groupStatus = null;
    /**
     * Both buffers are reused across setData calls and emptied with setLength(0) before each use;
     * the capacities are only starting sizes.
     */
    private StringBuffer statusBuffer = new StringBuffer(15);
    private StringBuffer msgBuffer = new StringBuffer(40);

    public GroupListItemView(Context context) {
        super(context, R.layout.group_chat_item);
        chatImage = rootView.findViewById(R.id.chat_img);
        chatName = rootView.findViewById(R.id.chat_name);
        lastMsgText = rootView.findViewById(R.id.chat_lastmsg);
        newNumText = rootView.findViewById(R.id.chat_newnum_tex);
        masterLabel = rootView.findViewById(R.id.master);
        lastMsgTime = rootView.findViewById(R.id.last_msg_time);
        groupStatus = rootView.findViewById(R.id.group_status);
    }

    @Override
    public void setData(GroupChatData data) {
        // Cleared first because the preview is only rewritten when a last message exists;
        // otherwise a reused row would keep the previous group's text.
        lastMsgText.setText("");

        BBImageLoader.loadImage(chatImage, data.picUrl);
        chatName.setText(data.gName);

        GroupMsgData msgData = data.mLastMsg;
        msgBuffer.setLength(0);
        statusBuffer.setLength(0);
        // Bit 1 adds the mention tag and bit 2 adds the new-application tag; a status of 3 shows
        // both, and 0 leaves the status line empty.
        if ((data.mMsgStatus & 1) != 0) {
            statusBuffer.append("[有人@我]");
        }
        if ((data.mMsgStatus & 2) != 0) {
            statusBuffer.append("[有新申请]");
        }
        groupStatus.setText(statusBuffer.toString());
        if (msgData != null) {
            // other users' messages are prefixed with the sender's nickname, except type 138
            if ((msgData.msgUser != null) && (msgData.msgUser.isSelf == 0) && msgData.mType != 138) {
                msgBuffer.append(msgData.msgUser.userBase.getNickName());
                // The nickname is appended even when empty, but the colon only follows a non-empty
                // one.
                if (StringHelper.isNotEmpty(msgData.msgUser.userBase.getNickName())){
                    msgBuffer.append(":");
                }
            }
            msgBuffer.append(GroupMessageAbsHelper.getMsgSummary(msgData));
            String str = msgBuffer.toString();
            // For example, "Ann:" plus a 25-character summary is 29 characters, so it becomes the
            // first 20 characters plus "...", 23 in all.
            if (str.length() > 20) {
                str = str.substring(0, 20) + "...";
            }
            lastMsgText.setText(str);
        }
        int num = data.unReadNum;
        if (num > 0) {
            // Counts above 99 are capped, so 150 shows "99+"; zero or less hides the badge with
            // INVISIBLE, which keeps its space in the layout.
            String newMsgStr = num > 99 ? "99+" : String.valueOf(num);
            newNumText.setText(newMsgStr);
            newNumText.setVisibility(View.VISIBLE);
        } else {
            newNumText.setVisibility(View.INVISIBLE);
        }

        lastMsgTime.setText(TimeHelper.formatChatTime((int) data.getLastMsgTime()));

        UserProfileData profile = data.masterUser;
        // A non-zero isSelf on the master user means the master is the current user; otherwise
        // GONE removes the label from the layout entirely.
        if(profile != null && profile.isSelf != 0){
            masterLabel.setVisibility(View.VISIBLE);
        }else{
            masterLabel.setVisibility(View.GONE);
        }
    }
}
