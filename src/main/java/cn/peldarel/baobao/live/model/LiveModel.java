/*
 * Loads a paged room list whose request command depends on the list type. loadData sends a refresh
 * request; loadMore sends the next page using the page key and value held in roomList. Both build
 * the message through createMessage and first remove any queued message with the same command and
 * this model's id.
 */
package cn.peldarel.baobao.live.model;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;

import java.util.LinkedList;

public class LiveModel extends BaseModel {

    protected RoomList roomList;

    private int type;

    private int requestId;
    private boolean refreshing = false;

    public LiveModel(int type) {
        super();
        this.requestId = UniqueIdGenerator.getInstance().generateId();
        setType(type);
        roomList = new RoomList(new LinkedList<>(), 0, 0, "", "");
    }

    public RoomList getRoomList() {
        return roomList;
    }

    @Override
    public boolean loadData() {
        BaseWaterFlowMessage msg = createMessage();
        if (msg == null)
            return false;

        // Dropping the queued message with the same command and model id keeps only the newest
        // refresh for this model.
        MessageManager.getInstance().removeMessage(msg.getCmd(), getUniqueId());
        msg.setIsRefresh(true);
        sendMessage(msg);
        return true;
    }

    public void setType(int type) {
        this.type = type;
    }

    // the command of the request depends on the list type
    public BaseWaterFlowMessage createMessage() {
        BaseWaterFlowMessage msg = null;
        // Only types 0, 1, 2 and 5 map to a command; any other type yields null, making loadData
        // and loadMore return false.
        switch (type) {
            case 0:
                msg = new BaseWaterFlowMessage(1023001);
                break;
            case 1:
                msg = new BaseWaterFlowMessage(1023002);
                break;
            case 2:
                msg = new BaseWaterFlowMessage(1023004);
                break;
            case 5:
                msg = new BaseWaterFlowMessage(1023064);
                break;
        }
        return msg;
    }


    public boolean loadMore() {
        BaseWaterFlowMessage msg = createMessage();
        if (msg == null)
            return false;

        // The queued request is removed before the hasMore check, so even when no page follows, a
        // pending request is still cancelled.
        MessageManager.getInstance().removeMessage(msg.getCmd(), getUniqueId());

        if (roomList.getHasMore() == 0)
            return false;

        // The page position travels as a request parameter whose name and value both come from the
        // last bound list.
        msg.addParam(roomList.getPageKey(), String.valueOf(roomList.getPageValue()));
        msg.setIsRefresh(false);
        sendMessage(msg);
        return true;
    }

}
