/*
 * Builds group requests and sends them through the model's sendMessage. The HTTP message ids used
 * here are registered in GroupStatic with their URLs and response classes, while the group-load
 * request is a custom message sent under its own id. Each HTTP request also sets mSocketCmd, a
 * second command number carried with the message. Return values only report whether a message was
 * sent: requestUserList returns false for null data, and the other boolean methods always return
 * true.
 */
package cn.peldarel.baobao.group;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.group.chat.message.GroupLoadRequestMessage;
import cn.peldarel.baobao.group.chat.message.GroupVoteMemberMessage;

public class GroupOpModel extends BaseModel {


    /**
     * The group data goes out as the payload of a custom message rather than as HTTP params, and
     * it is passed as is, null included.
     */
    public boolean requestGroupLoad(GroupChatData data){
        CustomMessage<GroupChatData> msg = new GroupLoadRequestMessage(2017003);
        msg.setData(data);
        sendMessage(msg);
        return true;
    }


    public boolean requestUserList(GroupChatData data){
        if(data==null){
            return false;
        }
        BBBaseHttpMessage msg=new BBBaseHttpMessage(1014009);
        msg.mSocketCmd=1114;
        msg.addParam("gId",Long.valueOf(data.gId));
        msg.addParam("gType", Integer.valueOf(data.gType));
        sendMessage(msg);
        return true;
    }

    public void applyToGroup(GroupChatData targetChat,String applyMsg){
        if(targetChat==null){
            return;
        }
        BBBaseHttpMessage msg=new BBBaseHttpMessage(1014005);
        msg.mSocketCmd=1102;
        msg.addParam("gId",Long.valueOf(targetChat.gId));
        msg.addParam("applyMsg",applyMsg);
        // The nickname comes from the account's current user held by BBAccount, not from the
        // target chat.
        msg.addParam("nickName", BBAccount.INSTANCE.getUser().userBase.getNickName());
        sendMessage(msg);
    }


    public boolean sendVoteResponse(GroupChatData groupChatData){
        GroupVoteMemberMessage msg =new GroupVoteMemberMessage(1014015);
        msg.mSocketCmd=1118;
        msg.addParam("gId", Long.valueOf(groupChatData.gId));
        msg.addParam("gType",Integer.valueOf(groupChatData.gType));
        sendMessage(msg);
        return true;
    }


    /**
     * type is sent as a param and also copied into the message's type field, and the GroupMsgData
     * travels as the message extra. The member id is read from data.msgUser.userGroup.
     */
    public boolean voteDeleteUser(GroupChatData groupChatData, GroupMsgData data,int type){
        GroupVoteMemberMessage msg =new GroupVoteMemberMessage(1014014);
        msg.mSocketCmd=1108;
        msg.addParam("gId", Long.valueOf(groupChatData.gId));

        msg.addParam("gUId",Long.valueOf(data.msgUser.userGroup.getGUId()));

        msg.addParam("type",Integer.valueOf(type));
        msg.addParam("gType",Integer.valueOf(groupChatData.gType));
        msg.setExtra(data);
        msg.type =type;
        sendMessage(msg);
        return true;
    }

}
