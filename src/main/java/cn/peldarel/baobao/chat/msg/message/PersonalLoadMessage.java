/*
 * Carries ChatData as a custom request under a fixed command id, with a load mode that starts at
 * zero until the caller sets it.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adp.framework.message.CustomMessage;

public class PersonalLoadMessage extends CustomMessage<ChatData> {

    public int mLoadMode = 0;

    public PersonalLoadMessage() {
        super(2018000);
    }
}
