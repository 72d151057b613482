/*
 * Request message typed on GroupChatData whose load mode starts at 0; the no-argument form uses
 * command id 2017000.
 */
package cn.peldarel.baobao.group.chat.message;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adp.framework.message.CustomMessage;

public class GroupLoadRequestMessage extends CustomMessage<GroupChatData> {

    /**
     * Public and mutable, so the sender sets it after construction.
     */
    public int mLoadMode = 0;
    public GroupLoadRequestMessage(int cmdId) {
        super(cmdId);
    }

    public GroupLoadRequestMessage() {
        super(2017000);
    }
}
