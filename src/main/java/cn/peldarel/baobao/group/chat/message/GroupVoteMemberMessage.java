/*
 * HTTP message for a group member vote, with a public type field that starts at 0; it adds no
 * parameters itself.
 */
package cn.peldarel.baobao.group.chat.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class GroupVoteMemberMessage extends BBBaseHttpMessage {

    public int type = 0;

    public GroupVoteMemberMessage(int cmdId) {
        super(cmdId);
    }
}
