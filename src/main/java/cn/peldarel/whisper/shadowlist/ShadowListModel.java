/*
 * Water-flow model for the shadow list, passing the area code to the base model and starting with
 * an empty WhisperListData.
 */
package cn.peldarel.whisper.shadowlist;

import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class ShadowListModel extends BaseWaterFlowModel {

    public ShadowListModel(int areaCode) {
        super(areaCode);
        whisperListData = new WhisperListData();
    }

    public void setTargetId(String tId) {
    }
}
