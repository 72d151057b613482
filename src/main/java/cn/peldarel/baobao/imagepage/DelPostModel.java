/*
 * Asks the server to delete a reply, identified by its whisper id and reply id, by sending the
 * message through the shared message center.
 */
package cn.peldarel.baobao.imagepage;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.data.ReplyData;

public class DelPostModel extends BaseModel {

    public boolean deleteReply(ReplyData reply) {
        if (reply == null) {
            return false;
        }
        BBBaseHttpMessage message = new BBBaseHttpMessage(1005008);
        message.addParam("wId", reply.wId);
        message.addParam("rId", reply.rId);
        BBMessageCenterManager.getInstance().sendMessage(message);
        // A result of true only means the message was handed off; the server's answer is not
        // awaited here.
        return true;
    }
}
