/*
 * Builds the HTTP request that sends one chat message: setData stores the SendData with the base
 * class and then, only for type 0, turns the chat and message fields into request parameters. A
 * local chat is addressed by its relation JSON and the other user's id, any other chat by its
 * numeric chat id. Extra media fields and the content value are chosen by message type.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.StringHelper;

public class SendMsgReqMessage extends BBBaseHttpMessage<SendData> {

    public long rId = 0;

    public SendMsgReqMessage(int cmd) {
        super(cmd);
        // The socket command id is fixed here whatever cmd is passed in.
        mSocketCmd = 1000;
    }

    @Override
    public void setData(SendData data) {
        super.setData(data);
        // Null data or any type other than 0 leaves only what the base stored, with no parameters
        // added.
        if (data != null && data.type == 0) {
            if (data.mPersonalChat.isLocalChat()) {
                addParam("reJson", data.mPersonalChat.getRelateJson());
                addParam("yUId", data.mPersonalChat.getUser().userBase.getUId());
            } else {
                // The chat id string is converted to a long with 0 as the fallback value.
                addParam("cId", JavaTypesHelper.toLong(data.mPersonalChat.getCId(), 0L));
            }
            // An empty bubble id leaves the bubbleId key out of the request entirely.
            if (StringHelper.isNotEmpty(data.mMessage.bubbleId)) {
                addParam("bubbleId", data.mMessage.bubbleId);
            }
            addParam("contentTimeOut", data.mMessage.contentTimeOut);
            addParam("localMId", data.mMessage.localMId);
            addParam("mType", data.mMessage.mType);
            addParam("width", data.mMessage.width);
            addParam("height", data.mMessage.height);
            addParam("duration", data.mMessage.duration);
            addParam("expression", data.mMessage.expression);
            addParam("qId", data.mMessage.mQid);
            addParam("redCoin", data.mMessage.coin);
            addParam("expressionId", data.mMessage.mExpressionID);
            BaseMsgData msgData = data.mMessage;
            // Type 24 also sends its thumbnail and play count.
            if (msgData.mType == 24) {
                addParam("videoThumnail", msgData.thumnail);
                addParam("playTimes", data.mMessage.playTimes);
            }
            // Type 21 takes its content from the question and sends no content key when the
            // question is null; every other type sends the message's own content.
            if (msgData.mType == 21) {
                if (msgData.getQuestion() != null) {
                    addParam("content", data.mMessage.mQuestion.content);
                }
            } else {
                addParam("content", msgData.content);
            }

        }
    }
}
