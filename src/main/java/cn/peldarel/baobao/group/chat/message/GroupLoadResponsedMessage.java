/*
 * Response message carrying GroupChatData, plus one GroupMsgData in mCur.
 */
package cn.peldarel.baobao.group.chat.message;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class GroupLoadResponsedMessage
        extends
        CustomResponsedMessage<GroupChatData> {
    public GroupLoadResponsedMessage(int cmdId) {
        super(cmdId);
    }

    /**
     * Not set by the constructor, so it stays null unless assigned.
     */
    public GroupMsgData mCur;
}
