/*
 * Loads one target user's posts in pages for a waterfall list. refreshList and loadMore send
 * request messages with command 1003002 that carry targetUserId as yUId, and loadMore also sends
 * the page cursor taken from listData, so setTargetUserId should be called before either runs.
 * Responses come through a hook listener on message 2006000. It keeps only messages tagged with
 * this model's generated request id and hands each one, with this model, to decodeInBackGround.
 * replaceFakeWhisper fills a locally shown placeholder post with the real post's data.
 */
package cn.peldarel.baobao.personal.profile;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.baobao.message.MypostRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;
import cn.peldarel.baobao.imagepage.message.HookResponsedMessage;

public class UserWhisperListModel extends BaseWaterFlowModel {

    /**
     * Generated in the constructor and separate from the constructor argument. It filters hook
     * messages and is what getRequestId returns.
     */
    private int requestId;

    /**
     * Holds the list state: loadMore reads hasMore and the page cursor from it, and
     * replaceFakeWhisper edits its entries.
     */
    protected BaseWaterFlowData listData;
    private String targetUserId;

    /**
     * Created by the field initializer before the constructor body runs, then registered there
     * with priority 0.
     */
    private CustomMessageListener messageListener = new CustomMessageListener(2006000) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleHookMessage((CustomResponsedMessage<?>) message);
        }


        public void handleHookMessage(CustomResponsedMessage<?> customMessage) {
            if(!(customMessage instanceof HookResponsedMessage)) {
                return;
            }
            HookResponsedMessage message = (HookResponsedMessage)customMessage;
            // A message tagged with another request id belongs to a different model and is
            // ignored.
            if (message.getDataId() != requestId) {
                return;
            }
            try {
                message.decodeInBackGround(2006000, UserWhisperListModel.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public UserWhisperListModel(int requestId) {
        // The argument goes to the superclass and setType, while the field receives a freshly
        // generated unique id.
        super(requestId);
        this.requestId = UniqueIdGenerator.getInstance().generateId();
        setType(requestId);
        messageListener.setPriority(0);
        registerListener(messageListener);
        listData = new BaseWaterFlowData();
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override
    public  BaseWaterFlowData getListData() {
        return listData;
    }


    // Fills the first locally created placeholder whisper with the data of the posted one
    @Override
    public void replaceFakeWhisper(WhisperData data) {
        // Does nothing for a null or empty list or null data.
        if (listData == null || listData.getListData().getSize() == 0 || data == null) {
            return;
        }
        // Only the first fake entry is filled. With fakes at indexes 1 and 2, only index 1
        // changes. With no fake entry, nothing changes.
        for (int i = 0; i < listData.getListData().getSize(); i++) {
            if (listData.getListData().getWhisper(i).isFake != 1) {
                continue;
            }
            listData.getListData().getWhisper(i).wId = data.wId;
            listData.getListData().getWhisper(i).isFake = 0;
            listData.getListData().getWhisper(i).picUrl = data.picUrl;
            listData.getListData().getWhisper(i).pic_key = data.pic_key;
            break;
        }
    }

    @Override
    public boolean refreshList() {
        // A refresh sends no page parameter, so it asks for the first page. Same-command messages
        // under this model's unique id are removed first.
        BaseWaterFlowMessage netMessage = new MypostRequestMessage(1003002);
        netMessage.setIsRefresh(true);
        netMessage.addParam("yUId", targetUserId);
        MessageManager.getInstance().removeMessage(netMessage.getCmd(), getUniqueId());
        sendMessage(netMessage);
        return true;
    }

    @Override
    public boolean loadMore() {
        BaseWaterFlowMessage netMessage = new MypostRequestMessage(1003002);
        // The removal runs before the hasMore check, so it happens even when false is returned and
        // nothing is sent.
        MessageManager.getInstance().removeMessage(netMessage.getCmd(), getUniqueId());
        if (listData.getListData().getHasMore() == 0) {
            return false;
        }
        // Uses the server-given key name when there is one, otherwise "wId". For example, a null
        // key with pageValue 57 sends wId=57.
        if (listData.getListData().getPageKey() != null) {
            netMessage.addParam(listData.getListData().getPageKey(), String.valueOf(listData.getListData().getPageValue()));
        } else {
            netMessage.addParam("wId", String.valueOf(listData.getListData().getPageValue()));
        }
        netMessage.addParam("yUId", targetUserId);
        netMessage.setIsRefresh(false);
        sendMessage(netMessage);
        return true;
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    @Override
    public BaseWaterFlowMessage createMessage() {
        return null;
    }
}
