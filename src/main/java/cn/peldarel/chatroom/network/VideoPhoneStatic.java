/*
 * Binds each video call message id to a server path and a response class, all inside one static
 * initializer that runs once, when the class is first initialized. Every block repeats the same
 * steps. It builds an HttpMessageTask from the id and ApiConfig.serverAddress plus a path, and
 * sets the class that will decode the reply. It then registers the task and a MessageRule for that
 * id with the shared MessageManager. Sending one of these ids relies on this class having been
 * initialized first.
 */
package cn.peldarel.chatroom.network;

import cn.peldarel.adk.base.rule.MessageRule;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.relation.UserListResponseMsg;
import cn.peldarel.baobao.video.UserResponseMessage;
import cn.peldarel.chatroom.network.message.ChatRoomItemlistResponseMessage;
import cn.peldarel.chatroom.network.message.ChatRoomMsgResponseMessage;
import cn.peldarel.chatroom.network.message.ChatRoomReadyResponseMessage;

/**
 * Holds no fields or methods; its only effect is the registration done when the class loads.
 */
public class VideoPhoneStatic {
    // registers the HTTP tasks of the video call API
    static {
        {
            // Each block fetches the MessageManager singleton again, so all fourteen registrations
            // land in the same manager.
            MessageManager messageManager =MessageManager.getInstance();
            // serverAddress is joined to the path with no separator added, so it must end with one
            // for the task to reach the v/ paths under it.
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028001, ApiConfig.serverAddress+"v/accept");
            // The response class chosen here decides what the listener can read;
            // ChatRoomMsgResponseMessage exposes the parsed room info.
            httpMessageTask.setResponsedClass(ChatRoomMsgResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            // The rule is added with the same id as the task, keeping one task and one rule per
            // id.
            messageManager.addMessageRule(new MessageRule(1028001));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028002, ApiConfig.serverAddress+"v/call");
            httpMessageTask.setResponsedClass(ChatRoomMsgResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028002));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028003, ApiConfig.serverAddress+"v/cancel");
            // Plain JsonHttpResponsedMessage is used where no payload beyond the base decoding is
            // read.
            httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028003));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            // Ids are not registered in numeric order; 1028013 sits between 1028003 and 1028004
            // here.
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028013, ApiConfig.serverAddress+"v/error");
            httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028013));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028004, ApiConfig.serverAddress+"v/exception");
            httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028004));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028005, ApiConfig.serverAddress+"v/msg");
            httpMessageTask.setResponsedClass(ChatRoomMsgResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028005));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028006, ApiConfig.serverAddress+"v/over");
            httpMessageTask.setResponsedClass(ChatRoomMsgResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028006));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            // The ready reply is decoded by ChatRoomReadyResponseMessage, which pulls needVip, vId
            // and agrCallParam out of the body.
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028007, ApiConfig.serverAddress+"v/ready");
            httpMessageTask.setResponsedClass(ChatRoomReadyResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028007));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028008, ApiConfig.serverAddress+"v/reject");
            httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028008));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            // v/list and v/settings reply with user types from other packages rather than the chat
            // room messages.
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028012, ApiConfig.serverAddress+"v/list");
            httpMessageTask.setResponsedClass(UserListResponseMsg.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028012));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028011, ApiConfig.serverAddress+"v/settings");
            httpMessageTask.setResponsedClass(UserResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028011));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028009, ApiConfig.serverAddress+"v/sgift");
            httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028009));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028010, ApiConfig.serverAddress+"v/wait");
            httpMessageTask.setResponsedClass(ChatRoomMsgResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028010));
        }
        {
            MessageManager messageManager =MessageManager.getInstance();
            // VideoMemberActivity sends this id with page and from parameters. Its reply becomes a
            // MallList through ChatRoomItemlistResponseMessage.
            HttpMessageTask httpMessageTask = new HttpMessageTask(1028014, ApiConfig.serverAddress+"v/itemlist");
            httpMessageTask.setResponsedClass(ChatRoomItemlistResponseMessage.class);
            messageManager.registerTask(httpMessageTask);
            messageManager.addMessageRule(new MessageRule(1028014));
        }
    }
}
