/*
 * Water-flow model that holds the video list's WhisperList and hands out a BaseWaterFlowData
 * wrapped around it. The constructor registers a listener for custom message 2006000. That
 * listener accepts only HookResponsedMessage instances whose data id equals this model's dataId,
 * and has them decode into this model.
 */
package cn.peldarel.whisper.video;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;
import cn.peldarel.baobao.imagepage.message.HookResponsedMessage;

public class VideoModel extends BaseWaterFlowModel {
    /**
     * Each instance takes a new id from the shared generator, so hook messages aimed at another
     * model are ignored.
     */
    private int dataId = UniqueIdGenerator.getInstance().generateId();

    private CustomMessageListener messageListener = new CustomMessageListener(2006000) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (!(customResponsedMessage instanceof HookResponsedMessage)) {
                return;
            }

            HookResponsedMessage msg = (HookResponsedMessage)customResponsedMessage;
            if (msg.getDataId() != dataId) {
                return;
            }

            try {
                // A decoding error is printed and not rethrown out of onMessage.
                msg.decodeInBackGround(2006000, VideoModel.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    protected WhisperList whisperList;

    public VideoModel(int modelType) {
        super(modelType);
        // The given model type is also used as the unique id.
        this.setUniqueId(modelType);
        this.messageListener.setPriority(0);
        // messageListener is a field initializer, so it is already built when it is registered
        // here.
        this.registerListener(this.messageListener);

        whisperList = new WhisperList();
    }

    public WhisperList getWhisperList() {
        return whisperList;
    }

    /**
     * The water-flow data around this model's list, made on first use; it keeps the selected item.
     */
    public BaseWaterFlowData getDataList() {
        if (data == null) {
            data = new BaseWaterFlowData();
            // The wrapper holds the same WhisperList object, so pages merged into whisperList also
            // appear in the data list.
            data.whisperList = whisperList;
        }
        return data;
    }

    @Override
    public BaseWaterFlowMessage createMessage() {
        return null;
    }
}
