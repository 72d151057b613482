/*
 * Registers, once when the class is initialized, the message-bus tasks that load, persist and
 * query group chat messages, the item view class for each group message type, and the HTTP task
 * that sends group messages. The load task (2017000) pages stored messages from
 * GroupMessageManager and merges them into a GroupChatData's msg list. The send task (2017001)
 * persists a SendData for a group, family or private chat, chosen by its type. The query task
 * (2017003) replaces the chat's list. Each task returns a responded message under the command it
 * serves.
 */
package cn.peldarel.baobao.group.chat;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.chat.base.widget.DareResultItemView;
import cn.peldarel.baobao.chat.base.widget.NoticeMessageItemView;
import cn.peldarel.baobao.chat.msg.widget.DareReStartContentItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalLiveGuideItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalRedGrabItemView;
import cn.peldarel.baobao.db.ChatMessageDao;
import cn.peldarel.baobao.family.chat.FamilyMessageManager;
import cn.peldarel.baobao.family.db.FamilyDao;
import cn.peldarel.baobao.family.db.FamilyMessageDao;
import cn.peldarel.baobao.group.chat.message.GroupLoadRequestMessage;
import cn.peldarel.baobao.group.chat.message.GroupLoadResponsedMessage;
import cn.peldarel.baobao.group.chat.message.GroupSendMsgResponseMessage;
import cn.peldarel.baobao.group.chat.widget.DareEvaluateContentItemView;
import cn.peldarel.baobao.group.chat.widget.GroupDareJoinMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupDareStartMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupExpressionMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupImageMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupMessageViewManager;
import cn.peldarel.baobao.group.chat.widget.GroupRedEnvelopeItemView;
import cn.peldarel.baobao.group.chat.widget.GroupTextMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupVideoMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupVoiceMessageItemView;
import cn.peldarel.baobao.group.chat.widget.GroupVoteItemView;
import cn.peldarel.baobao.group.chat.widget.GroupZXHContentItemView;
import cn.peldarel.baobao.group.chat.widget.NewMemberMessageItemView;
import cn.peldarel.baobao.group.chat.widget.NewMemberMessageLiteItemView;
import cn.peldarel.baobao.group.db.GroupDao;
import cn.peldarel.baobao.group.db.GroupMessageDao;

import java.util.LinkedList;

public class GroupMessageStatic {
    private static CustomMessageTask.CustomRunnable loadMessagesRunnable = new CustomMessageTask.CustomRunnable<GroupChatData>() {
        @Override
        public CustomResponsedMessage<?> run(CustomMessage<GroupChatData> message) {
            GroupLoadRequestMessage loadMessage = (GroupLoadRequestMessage) message;
            GroupChatData cur = loadMessage.getData();
            int loadMode = loadMessage.mLoadMode;

            // Locking on the chat object means two loads of the same chat cannot interleave
            // reading the anchor and replacing msg.
            synchronized (cur) {
                long id = 0;
                int mode = 0;
                // loadMode 1 anchors on the head's localMId and asks for page mode 0; any other
                // loadMode anchors on the tail and asks for page mode 1. With an empty or null
                // list the anchor stays 0.
                if (loadMode == 1) {
                    if (cur.msg != null && cur.msg.size() > 0) {
                        id = cur.msg.getFirst().localMId;
                    }
                    mode = 0;
                } else {
                    if (cur.msg != null && cur.msg.size() > 0) {
                        id = cur.msg.getLast().localMId;
                    }
                    mode = 1;
                }

                ///合并最新的几条消息
                cur.mergeDBData(GroupMessageManager.getInstance().getChat(cur.gId));

                // Pages are 50 messages, or 10 when loadMode is 0.
                int size = 50;
                if (loadMode == 0) {
                    size = 10;
                }
                LinkedList<GroupMsgData> data = GroupMessageManager.getInstance().getMessagePage(cur.gId, size, id, mode);
                // Messages are marked read only while the app is in the foreground.
                if (!ActivityStateManager.getInstance().isBackground()) {
                    GroupMessageManager.getInstance().markRead(cur.gId);
                }
                GroupMsgData cursor = null;
                // With an empty list, the page becomes the list whatever the mode. For mode 1 the
                // page goes in front of the old list, and for mode 2 after it. With any other
                // mode, a non-empty list keeps its contents and the page is not used.
                if (cur.msg == null || cur.msg.size() == 0) {
                    cur.msg = data;
                } else {
                    switch (loadMode) {
                        case 1:
                            data.addAll(cur.msg);
                            cur.msg = data;
                            break;
                        case 2:
                            // The old tail is passed back as mCur so the response knows where the
                            // appended older page begins.
                            cursor = cur.msg.getLast();
                            data.addAll(0, cur.msg);
                            cur.msg = data;
                            break;
                        default:
                            break;
                    }
                }
                // A decode failure still returns a response, carrying error -1 and a read-failure
                // message.
                GroupLoadResponsedMessage resMsg = new GroupLoadResponsedMessage(2017000);
                try {
                    resMsg.decodeInBackGround(2017000, cur);
                    resMsg.mCur = cursor;
                } catch (Exception e) {
                    e.printStackTrace();
                    resMsg.setError(-1);
                    resMsg.setErrorString("数据库读取失败！");
                }
                return resMsg;
            }
        }
    };
    private static CustomMessageTask loadMessagesTask = new CustomMessageTask(2017000, loadMessagesRunnable);

    private static CustomMessageTask.CustomRunnable sendMessageRunnable = new CustomMessageTask
            .CustomRunnable<SendData>() {
        @Override
        public CustomResponsedMessage<?> run(CustomMessage<SendData> message) {

            SendData data = message.getData();
            // type 1 is a group chat, 2 a family chat and 0 a private chat; any other type
            // persists nothing but still gets a response.
            if (data.type == 1) {
                GroupMessageManager.getInstance().updateChat(data.mGroupChat);
                if (data.mMessage != null
                        ) {
                    // A new group message (localMId 0) becomes the chat's last message unless its
                    // type is 131 or 132; a message that already has a local id always does. The
                    // message is then inserted and the group saved.
                    if (data.mMessage.localMId == 0) {
                        if (data.mMessage.mType != 131
                                && data.mMessage.mType != 132) {
                            data.mGroupChat.mLastMsg = (GroupMsgData) data.mMessage;
                        }
                    } else {
                        data.mGroupChat.mLastMsg = (GroupMsgData) data.mMessage;
                    }

                    GroupMessageDao.insertMessage(data.mGroupChat.gId, (GroupMsgData) data.mMessage);
                    GroupDao.saveGroup(data.mGroupChat, false);
                }
            } else if (data.type == 2) {
                FamilyMessageManager.getInstance().updateChat(data.mFamilyChat);
                if (data.mMessage != null
                        ) {
                    // A family message becomes the chat's last message in both branches, then is
                    // inserted and the family saved.
                    if (data.mMessage.localMId == 0) {
                        data.mFamilyChat.mLastMsg = (FamilyMsgData) data.mMessage;
                    } else {
                        data.mFamilyChat.mLastMsg = (FamilyMsgData) data.mMessage;
                    }

                    FamilyMessageDao.insertMessage(data.mFamilyChat.fId, (FamilyMsgData) data.mMessage);
                    FamilyDao.save(data.mFamilyChat, false);
                }
            } else if (data.type == 0) {
                // This task replaces chat.ChatStatic's for 2017001 (one task per command), so a
                // private chat is saved as that task saves it: saveChat also creates its table.
                PersonalMessageManager.getInstance().saveChat(data.mPersonalChat);
                //插入到发送列表中 (not a message the chat was cleared of while it went out)
                if (!PersonalMessageManager.getInstance().wasCleared(data.mPersonalChat.getCId(), (MsgData) data.mMessage)) {
                    ChatMessageDao.getInstance().insertMessage(data.mPersonalChat.getCId(), (MsgData) data.mMessage);
                }
            }
            // The response echoes the request's command and the same SendData; a decode failure is
            // only printed, and the response is still returned.
            CustomResponsedMessage res = new CustomResponsedMessage(message.getCmd());
            try {
                res.decodeInBackGround(message.getCmd(), data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;

        }
    };
    private static CustomMessageTask sendMessageTask = new CustomMessageTask(2017001,
            sendMessageRunnable);


    /**
     * 请求消息的RUNNABLE
     */

    private static CustomMessageTask.CustomRunnable queryMessagesRunnable = new CustomMessageTask.CustomRunnable() {
        @Override
        public CustomResponsedMessage<?> run(CustomMessage message) {
            GroupLoadRequestMessage loadMessage = (GroupLoadRequestMessage) message;
            GroupLoadResponsedMessage resMsg = new GroupLoadResponsedMessage(message.getCmd());
            GroupChatData cur = (GroupChatData) loadMessage.getData();
            // The request is attached so the receiver can match the response to it.
            resMsg.setOrginalMessage(loadMessage);
            // This replaces the chat's list with the group's stored join requests (type 116),
            // which the apply list shows.
            cur.msg = GroupMessageManager.getInstance().getMessages(cur.gId);
            try {
                resMsg.decodeInBackGround(message.getCmd(), cur);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resMsg;
        }
    };

    private static CustomMessageTask queryMessagesTask = new CustomMessageTask(2017003,
            queryMessagesRunnable);

    static {
        // Static fields are initialized in textual order, so all three tasks already exist when
        // this block registers them.
        MessageManager mgr = MessageManager.getInstance();
        mgr.registerTask(loadMessagesTask);
        mgr.registerTask(sendMessageTask);
        mgr.registerTask(queryMessagesTask);

        // Maps each message type to its item view class. Several types share a view: 100 and 108
        // the notice view, 102 and 103 the image view, 101, 106, 109 and 117 the text view, and
        // 111, 114 and 115 the question view.
        GroupMessageViewManager.getInstance().registerViewClass(100, NoticeMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(104, GroupVoiceMessageItemView
                .class);
        GroupMessageViewManager.getInstance().registerViewClass(103, GroupImageMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(102, GroupImageMessageItemView
                .class);
        GroupMessageViewManager.getInstance().registerViewClass(105, GroupExpressionMessageItemView.class);

        GroupMessageViewManager.getInstance().registerViewClass(112, NewMemberMessageLiteItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(113, NewMemberMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(110, GroupVoteItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(108, NoticeMessageItemView.class);

        GroupMessageViewManager.getInstance().registerViewClass(101, GroupTextMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(106, GroupTextMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(109, GroupTextMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(114, GroupZXHContentItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(115, GroupZXHContentItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(111, GroupZXHContentItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(117, GroupTextMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(118, GroupVideoMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(131, GroupDareStartMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(132, GroupDareJoinMessageItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(133, DareResultItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(134, DareReStartContentItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(136, DareEvaluateContentItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(137, GroupRedEnvelopeItemView.class);

        GroupMessageViewManager.getInstance().registerViewClass(138, PersonalRedGrabItemView.class);
        GroupMessageViewManager.getInstance().registerViewClass(139, PersonalLiveGuideItemView.class);
        //发送消息
        HttpMessageTask httpMsg = new HttpMessageTask(1014010, Config.SERVER_ADDRESS + "g/send");
        httpMsg.setResponsedClass(GroupSendMsgResponseMessage.class);
        mgr.registerTask(httpMsg);
        mgr.addMessageRule(new BBCommonHttpRule(1014010));
    }

}
