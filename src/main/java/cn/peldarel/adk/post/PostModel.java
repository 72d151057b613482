/*
 * Builds and sends the request that submits a reply to a whisper. sendReply reads the content and
 * the reply target from PostContentData. It then adds the nickname, content, target ids and hide
 * flag as parameters and hands the message to the model's sendMessage.
 */
package cn.peldarel.adk.post;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.data.PostContentData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.post.message.SubmitReplyRequestMessage;

public class PostModel extends BaseModel{

    public boolean sendReply(PostContentData d) {
        if (d == null) {
            return false;
        }

        WhisperData reply = d.replyDst;
        SubmitReplyRequestMessage submitReplyRequestMessage = new SubmitReplyRequestMessage();
        submitReplyRequestMessage.setWhisper(reply);
        // A nonzero isSelf takes the nickname from the target's own user. Otherwise it comes from
        // the signed-in account, and with no account the nickname is left out.
        if (reply.getUser().isSelf != 0) {
            submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.NICNAME, reply.getUser().userBase.getNickName());
        } else {
            if(BBAccountMananger.getInstance().getUser() != null) {
                String nicName = BBAccountMananger.getInstance().getUser().userBase.getNickName();
                submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.NICNAME, nicName);
            }
        }
        submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.CONTENT, d.content);
        // Replying to an existing reply with rId above 0 sends both rId and the whisper's wId;
        // otherwise only wId is sent.
        if(d.replyData != null && d.replyData.getRId() > 0){
            submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.RID, d.replyData.getRId());
            submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.WID, d.replyDst.getWId());
        }else {
            submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.WID, reply.getWId());
        }
        submitReplyRequestMessage.addParam(SubmitReplyRequestMessage.HIDE, 1);


        sendMessage(submitReplyRequestMessage);

        // The result only says the message was handed off: it is false only for null input and
        // says nothing about the server's reply.
        return true;
    }

}
