/*
 * Carries a list of chat data as the payload of a custom response message under the given command
 * id.
 */
package cn.peldarel.baobao.chat.findfriend.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.chat.chat.data.ChatData;

import java.util.List;

public class FindFriendArrivedMessage extends CustomResponsedMessage<List<ChatData>> {
    public FindFriendArrivedMessage(int cmdId, List<ChatData> data) {
        super(cmdId, data);
    }
}
