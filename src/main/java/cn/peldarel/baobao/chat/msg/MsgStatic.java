/*
 * Registers two things when the class is initialized. The first is a task on command 2018000 that
 * loads a page of chat messages from the local database. The second is a listener on command
 * 2007000 that asks for an immediate poll whenever an activity-state message reports the
 * foreground. loadMessages reads the mode from the PersonalLoadMessage, changes the message list
 * held by its ChatData in place, and returns a PersonalLoadRspMessage that carries the mode used.
 */
package cn.peldarel.baobao.chat.msg;

import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.message.ActivityStateMessage;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.baobao.chat.msg.message.PersonalLoadMessage;
import cn.peldarel.baobao.chat.msg.message.PersonalLoadRspMessage;
import cn.peldarel.baobao.db.ChatMessageDao;
import cn.peldarel.devlib.data.ActivityStateData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgStatic {

    /**
     * loadRunnable and loadTask are declared before the static block, so both are already set when
     * the task is registered.
     */
    private static CustomMessageTask.CustomRunnable loadRunnable = (customMessage) -> loadMessages(customMessage);

    private static CustomMessageTask loadTask = new CustomMessageTask(2018000, loadRunnable);

    static {
        MessageManager.getInstance().registerTask(loadTask);
        //regist activity status
        CustomMessageListener activityStatusListener = new CustomMessageListener(2007000) {
            @Override
            public void onMessage(CustomResponsedMessage<?> msg) {
                ActivityStateData data = (ActivityStateData) ((ActivityStateMessage) msg).getData();
                //only when the app is in the foreground, we call it
                if (!data.mIsBackground) {
                    PollingManager.getInstance().requestImmediatePoll();
                }
            }
        };
        MessageManager.getInstance().registerListener(activityStatusListener);
    }

    private static CustomResponsedMessage loadMessages(CustomMessage message) {
        PersonalLoadMessage personalLoadMessage = (PersonalLoadMessage) message;
        ChatData chatData = (ChatData) message.getData();
        int loadMode = personalLoadMessage.mLoadMode;
        // A missing or empty list forces mode 0, so modes 1 and 2 never index into an empty list.
        if (chatData.getMsg() == null || chatData.getMsg().size() == 0) {
            loadMode = 0;
        }
        // Mode 0 queries with afterTime 0. Mode 1 anchors on the first message's localMId and mode
        // 2 on the last one's. Every mode asks the DAO for 20 rows.
        long afterTime = 0;
        switch (loadMode) {
            case 0:
                chatData.setMsg(new ArrayList<>());
                break;
            case 1:
                //get the earliest time(minMsgId)
                MsgData firstData = chatData.getMsg().get(0);
                afterTime = firstData.localMId;
                break;
            case 2:
                //get the lastest time(maxMsgId)
                MsgData lastData = chatData.getMsg().get(chatData.getMsg().size() - 1);
                afterTime = lastData.localMId;
                break;
        }
        List<MsgData> datas = ChatMessageDao.getInstance().queryMessages(chatData.getCId(), afterTime, 20, loadMode);
        PersonalLoadRspMessage msg = new PersonalLoadRspMessage(message.getCmd());
        msg.setLoadMode(loadMode);

        switch (loadMode) {
            case 0:
                chatData.getMsg().clear();
                // Mode 0 reverses the result and replaces the list. Mode 1 reverses it and
                // prepends it. Mode 2 appends rows in the order returned.
                Collections.reverse(datas);
                chatData.getMsg().addAll(datas);
                break;
            case 1:
                //下拉,往前加载
                msg.mCur = chatData.getMsg().get(0);
                Collections.reverse(datas);
                msg.setPreLoadResultNum(datas.size());
                chatData.getMsg().addAll(0, datas);
                break;
            case 2:
                chatData.getMsg().addAll(datas);
                break;
        }
        try {
            msg.decodeInBackGround(message.getCmd(), chatData);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
            // A decoding failure comes back as error -1 with a message instead of being thrown.
            msg.setError(-1);
            msg.setErrorString("数据库读取失败！");
            return msg;
        }
    }

}
