package cn.peldarel.baobao.chat;

import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.db.ChatMessageDao;

/**
 * Stores private-chat messages in the message table of their chat (ChatMessageDao).
 */
public class ChatDbLogic {

    private static ChatDbLogic instance;

    public static synchronized ChatDbLogic getInstance() {
        if (instance == null) {
            instance = new ChatDbLogic();
        }
        return instance;
    }

    /**
     * Stores a message of the chat cId, creating the chat's table on first use. The new local id
     * is written back into msg. Returns the insert result of ChatMessageDao (-1 for a duplicate).
     */
    public int addMessageS(String cId, MsgData msg) {
        if (cId == null || msg == null) {
            return 0;
        }
        ChatMessageDao dao = ChatMessageDao.getInstance();
        dao.createTable(cId);
        cn.peldarel.adk.data.MsgData row = toRow(msg);
        int res = dao.insertMessage(cId, row);
        msg.localMId = row.localMId;
        return res;
    }

    /**
     * The message in the form ChatMessageDao stores: the columns of the table and the ext JSON.
     */
    private static cn.peldarel.adk.data.MsgData toRow(MsgData msg) {
        cn.peldarel.adk.data.MsgData row = new cn.peldarel.adk.data.MsgData();
        row.parserExt(msg.getExtString());
        row.mId = msg.mId;
        row.mType = msg.mType;
        row.content = msg.content;
        row.time = msg.time;
        row.width = msg.width;
        row.height = msg.height;
        row.iSelf = msg.iSelf;
        row.sendStatus = msg.sendStatus;
        row.readStatus = msg.readStatus;
        row.status = msg.status;
        row.bubbleId = msg.bubbleId;
        row.localMId = msg.localMId;
        return row;
    }
}
