/*
 * Builds the HTTP request that sends a family message by turning SendData into named parameters.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.SendData;

public class FamilySendMsgRquestMessage extends BBBaseHttpMessage<SendData> {
    public FamilySendMsgRquestMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void setData(SendData data) {
        // The data is stored in the base message first, then one parameter is added per field.
        // data, its mFamilyChat and its mMessage must be non-null, and mMessage must be a
        // FamilyMsgData, or the rId cast throws ClassCastException.
        super.setData(data);
        addParam("familyId", data.mFamilyChat.fId);
        addParam("localMId",data.mMessage.localMId);
        addParam("content", data.mMessage.content);
        addParam("contentTimeOut",data.mMessage.contentTimeOut);
        addParam("width",data.mMessage.width);
        addParam("height",data.mMessage.height);
        addParam("duration",data.mMessage.duration);
        addParam("mType",data.mMessage.mType);
        addParam("rId",((FamilyMsgData)data.mMessage).rId);
    }
}
