package cn.peldarel.baobao.waterflow;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.MessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.baobao.imagepage.message.HookResponsedMessage;

/**
 * Pages of a whisper water flow. A subclass builds the request of one page (createMessage);
 * refresh asks for the first page and loadMore for the next one, sending the page key the last
 * reply gave. Requests carry the model's unique id as their tag, so the page that owns the model
 * can tell its replies apart.
 *
 * The image pager finds the model again through its unique id (getPageData): it dispatches a
 * HookResponsedMessage with that id, and the model puts itself in it.
 */
public abstract class BaseWaterFlowModel extends BaseModel {

    /** An empty list until the first reply; a subclass may set its own in its constructor. */
    protected BaseWaterFlowData data = new BaseWaterFlowData();

    private BaseWaterFlowMessage requestMessage = null;

    private boolean selectedChanged = false;

    private boolean attached = false;

    private final CustomMessageListener hookListener = new CustomMessageListener(2006000) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleHookMessage((CustomResponsedMessage<?>) message);
        }

        private void handleHookMessage(CustomResponsedMessage<?> customMessage) {
            if (!(customMessage instanceof HookResponsedMessage)) {
                return;
            }
            HookResponsedMessage message = (HookResponsedMessage) customMessage;
            if (message.getDataId() != getUniqueId()) {
                return;
            }
            try {
                message.decodeInBackGround(2006000, BaseWaterFlowModel.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public BaseWaterFlowModel(int uniqueId) {
        setUniqueId(uniqueId);
        hookListener.setPriority(0);
        registerListener(hookListener);
    }

    /**
     * The request of one page, without paging parameters.
     */
    public abstract BaseWaterFlowMessage createMessage();

    public BaseWaterFlowData getData() {
        return getListData();
    }

    /**
     * Asks for the first page; a reply to it replaces the list.
     */
    public boolean refresh() {
        BaseWaterFlowMessage message = createMessage();
        if (message == null) {
            return false;
        }
        message.setIsRefresh(true);
        send(message);
        return true;
    }

    /**
     * Asks for the page after the loaded ones; false when there is none.
     */
    public boolean loadMore() {
        BaseWaterFlowData current = getData();
        WhisperList list = current == null ? null : current.getListData();
        if (list == null || list.getHasMore() == 0) {
            return false;
        }
        BaseWaterFlowMessage message = createMessage();
        if (message == null) {
            return false;
        }
        if (list.getPageKey() != null && list.getPageKey().length() > 0) {
            message.addParam(list.getPageKey(), list.getPageValue() == null ? "" : list.getPageValue());
        }
        message.setIsRefresh(false);
        send(message);
        return true;
    }

    private void send(BaseWaterFlowMessage message) {
        // A newer request of the same kind replaces one still waiting.
        MessageManager.getInstance().removeMessage(message.getCmd(), getUniqueId());
        requestMessage = message;
        sendMessage(message);
    }

    /**
     * The last page request sent; the image pager listens on its command for more pages.
     */
    public BaseWaterFlowMessage getRequestMessage() {
        return requestMessage;
    }

    /**
     * The tag under which the image pager asks for this model.
     */
    public int getPageData() {
        return getUniqueId();
    }

    /**
     * Puts a whisper the user just posted in the list: it fills the placeholder shown for it
     * (isFake 1, see replaceFakeWhisper) when there is one, else it goes at the top.
     */
    public void insertWhisper(WhisperData whisper) {
        if (whisper == null) {
            return;
        }
        if (data == null) {
            data = new BaseWaterFlowData();
        }
        for (WhisperData item : data.getListData().getWhisper()) {
            // The feeds share one placeholder object, so another feed's answer may have filled it.
            if (item.isFake == 1 || item.wId == whisper.wId) {
                replaceFakeWhisper(whisper);
                return;
            }
        }
        data.getListData().insertWhisperData(whisper);
    }

    public boolean isSelectedChanged() {
        return selectedChanged;
    }

    public void setSelectedChanged(boolean selectedChanged) {
        this.selectedChanged = selectedChanged;
    }

    /**
     * Marks that an image pager shows this model's list.
     */
    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    protected void registerListener(MessageListener<?> listener) {
        if (listener != null && listener.getTag() == 0) {
            listener.setTag(getUniqueId());
        }
        MessageManager.getInstance().registerListener(listener);
    }

    private int type;

    private boolean needsScroll = false;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The loaded list; a subclass that keeps its list elsewhere returns it here, and getData
     * answers with it.
     */
    public BaseWaterFlowData getListData() {
        return data;
    }

    /**
     * Asks for the first page again.
     */
    public boolean refreshList() {
        return refresh();
    }

    /**
     * The id the image pager asks for this model with (see getFlowData).
     */
    public int getRequestId() {
        return getUniqueId();
    }

    /**
     * The tag a page posts (event 6014) to open the image pager on this list.
     */
    public int getFlowData() {
        return getRequestId();
    }

    /**
     * Fills the first placeholder whisper (isFake 1) with the id and picture of the posted one.
     */
    public void replaceFakeWhisper(WhisperData whisper) {
        BaseWaterFlowData current = getData();
        if (whisper == null || current == null || current.getListData() == null) {
            return;
        }
        WhisperList list = current.getListData();
        for (int i = 0; i < list.getSize(); i++) {
            WhisperData item = list.getWhisper(i);
            if (item.isFake != 1) {
                continue;
            }
            item.wId = whisper.wId;
            item.isFake = 0;
            item.picUrl = whisper.picUrl;
            item.pic_key = whisper.pic_key;
            break;
        }
    }

    /**
     * Set when the page showing the list should scroll to the selected whisper on its return.
     */
    public boolean needsScroll() {
        return needsScroll;
    }

    public void setNeedsScroll(boolean needsScroll) {
        this.needsScroll = needsScroll;
    }
}
