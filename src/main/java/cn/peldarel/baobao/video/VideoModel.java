/*
 * Holds the accumulated list for the video page and sends its paged requests. refresh and loadMore
 * each build a MypostRequestMessage for command 1002005, first dropping any queued request for
 * this model's unique id, and send it; the activity's HTTP listener merges the reply into the
 * BaseWaterFlowData that getData returns. The model also listens at priority 0 for custom command
 * 2006000. When a HookResponsedMessage carries this model's requestId, it has that message decode
 * in the background against this model.
 */
package cn.peldarel.baobao.video;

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

public class VideoModel extends BaseWaterFlowModel {
    /**
     * Generated per instance; getDataId exposes it and the hook listener uses it to ignore
     * messages meant for other models.
     */
    private int requestId = UniqueIdGenerator.getInstance().generateId();

    protected BaseWaterFlowData listData;

    public VideoModel(int cmd) {
        super(cmd);
        // The activity passes its own unique id here, so requests are grouped and removed under
        // that id.
        setUniqueId(cmd);
        messageListener.setPriority(0);
        registerListener(messageListener);
        listData = new BaseWaterFlowData();
    }

    @Override
    public BaseWaterFlowData getData() {
        return listData;
    }

    // Fills the first fake (locally inserted) whisper with the real one's data
    @Override
    public void replaceFakeWhisper(WhisperData whisper) {
        // Nothing happens for an empty list or a null whisper. Because isFake is cleared, each
        // call fills the next fake entry in order.
        if (listData == null || listData.getListData().getSize() == 0 || whisper==null)
            return;
        for (int i = 0; i < listData.getListData().getSize(); i++) {
            if (listData.getListData().getWhisper(i).isFake != 1) {
                continue;
            }

            listData.getListData().getWhisper(i).wId = whisper.wId;
            listData.getListData().getWhisper(i).isFake = 0;
            listData.getListData().getWhisper(i).picUrl = whisper.picUrl;
            listData.getListData().getWhisper(i).pic_key = whisper.pic_key;
            break;
        }
    }

    @Override
    public boolean refresh() {
        BaseWaterFlowMessage requestMessage = new MypostRequestMessage(1002005);
        requestMessage.setIsRefresh(true);
        // Dropping the queued request lets a refresh supersede any load-more that has not been
        // sent yet.
        MessageManager.getInstance().removeMessage(requestMessage.getCmd(), getUniqueId());
        sendMessage(requestMessage);
        return true;
    }

    @Override
    public boolean loadMore() {
        BaseWaterFlowMessage requestMessage = new MypostRequestMessage(1002005);
        // The removal happens before the hasMore check, so even a load-more that returns false
        // drops a queued request.
        MessageManager.getInstance().removeMessage(requestMessage.getCmd(), getUniqueId());
        if (listData.getListData().hasMore == 0)
            return false;

        // Pages by the server's given key name if present, else by "wId", each with the page
        // value.
        if(listData.getListData().pageKey!=null){
            requestMessage.addParam(listData.getListData().pageKey, String.valueOf(listData.getListData().getPageValue()));
        }else{
            requestMessage.addParam("wId", String.valueOf(listData.getListData().getPageValue()));
        }


        // For example, with pageKey "pid" and page value 42 the request carries pid=42; with no
        // pageKey it carries wId=42.
        requestMessage.setIsRefresh(false);
        sendMessage(requestMessage);
        return true;
    }

    @Override
    public int getDataId() {
        return requestId;
    }


    @Override
    public BaseWaterFlowMessage createRequestMessage() {
        // Returns null; refresh and loadMore build their own requests instead.
        return null;
    }

    private CustomMessageListener messageListener = new CustomMessageListener(2006000) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleResponse((CustomResponsedMessage) responsedMessage);
        }

        public void handleResponse(CustomResponsedMessage<?> responsedMessage) {
            if (!(responsedMessage instanceof HookResponsedMessage)) {
                return;
            }
            HookResponsedMessage msg = (HookResponsedMessage) responsedMessage;
            if (msg.getDataId() != requestId)
                return;
            // Decoding errors are printed and swallowed, so one bad hook message does not stop
            // this listener.
            try {
                msg.decodeInBackGround(2006000, VideoModel.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
