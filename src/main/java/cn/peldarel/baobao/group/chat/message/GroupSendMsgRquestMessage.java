/*
 * Turns a SendData into the parameters of a group send request: group id and type come from
 * mGroupChat, and every other field comes from mMessage.
 */
package cn.peldarel.baobao.group.chat.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.SendData;

public class GroupSendMsgRquestMessage
        extends
        BBBaseHttpMessage<SendData> {

    public GroupSendMsgRquestMessage(int cmdId) {
        super(cmdId);
        // The socket command 1107 is set next to the HTTP cmdId passed in.
        mSocketCmd = 1107;
    }

    @Override
    public void setData(SendData data) {
        // The base class stores the data first, and the parameters are then added one by one from
        // it.
        super.setData(data);
        addParam("gId", data.mGroupChat.gId);
        addParam("localMId", data.mMessage.localMId);
        addParam("content", data.mMessage.content);
        addParam("contentTimeOut", data.mMessage.contentTimeOut);
        addParam("width", data.mMessage.width);
        addParam("height", data.mMessage.height);
        addParam("duration", data.mMessage.duration);
        addParam("expression", data.mMessage.expression);
        addParam("mType", data.mMessage.mType);
        // The cast requires mMessage to be a GroupMsgData; any other message type throws
        // ClassCastException here.
        addParam("rId", ((GroupMsgData) data.mMessage).rId);
        addParam("qId",data.mMessage.mQid);
        addParam("videoThumnail", data.mMessage.thumnail);
        addParam("playTimes", data.mMessage.playTimes);
        addParam("gType", data.mGroupChat.gType);
    }
}
