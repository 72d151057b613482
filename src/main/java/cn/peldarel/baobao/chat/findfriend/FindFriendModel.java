/*
 * Sends the bare HTTP request 1021001; FindFriendActivity's listener handles the RandomListMessage
 * reply.
 */
package cn.peldarel.baobao.chat.findfriend;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adp.framework.message.HttpMessage;

public class FindFriendModel extends BaseModel {

    public void getRandomList(){
        HttpMessage msg = new HttpMessage(1021001);
        sendMessage(msg);
    }

}
