/*
 * Holds the stag for RelateFragment's requests and builds the 1012003 request, with the stag name
 * as its "stag" parameter. getData overrides the base accessor to reposition selectedWhisper when
 * it is set. On each call it removes that whisper and re-inserts it through insertWhisperData,
 * unless it is already at index 0 or another whisper with equal content remains in the list.
 */
package cn.peldarel.baobao.home.relate;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class RelateModel extends BaseWaterFlowModel {

    private int stagNum = 0;

    private String stagName = null;

    private WhisperData selectedWhisper = null;

    public RelateModel(int tag) {
        super(tag);
        data = new BaseWaterFlowData();
    }

    public void setStag(int stagNum, String stagName) {
        this.stagNum = stagNum;
        this.stagName = stagName;
        // Changing the stag drops the selection, so getData stops repositioning a whisper from the
        // previous stag.
        selectedWhisper = null;
    }

    public int getStagNum() {
        return stagNum;
    }

    public String getStagName() {
        return stagName;
    }

    @Override
    public BaseWaterFlowMessage createMessage() {
        BaseWaterFlowMessage msg = new BaseWaterFlowMessage(1012003);
        // Only the name is sent, and stagNum is kept just for display through getStagNum.
        msg.addParam("stag", stagName);
        return msg;
    }

    @Override
    public BaseWaterFlowData getData() {
        BaseWaterFlowData ret = super.getData();
        // With no data or no list there is nothing to reposition, so the base result is returned
        // as it is.
        if (ret == null || ret.getListData() == null) {
            return ret;
        }
        if (selectedWhisper != null) {
            WhisperData first = ret.getListData().getWhisper(0);
            // This is a reference comparison: a selected whisper already at index 0 is left in
            // place and the list is not touched.
            if (first != selectedWhisper) {
                ret.getListData().removeWhisper(selectedWhisper);
                // After the removal, a remaining whisper with equal content counts as the same
                // item and returns early without re-inserting. For example, if a refresh brought a
                // new copy of the selected whisper, the list keeps that copy and the old object
                // stays out.
                for (int i = 0; i < ret.getListData().getSize(); i++) {
                    WhisperData w = ret.getListData().getWhisper(i);
                    if (selectedWhisper.content.equals(w.content)) {
                        BdLog.log("CONTENT = " + w.content);
                        return ret;
                    }

                }
                ret.getListData().insertWhisperData(selectedWhisper);
            }
        }

        return ret;
    }
}
