/*
 * Keeps the selected stag's id and name on top of the base water-flow model, starting with an
 * empty WhisperListData. Changing the stag drops the pinned whisper.
 */
package cn.peldarel.whisper.relate;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class RelateModel extends BaseWaterFlowModel {

    private int stagId = 0;
    private String stagName = null;
    private WhisperData pinnedWhisper = null;

    public RelateModel(int areaCode) {
        super(areaCode);
        whisperListData = new WhisperListData();
    }

    /**
     * On each read with a pinned whisper set, the pinned whisper is restored unless it is already
     * first. It is removed and then reinserted only if no remaining entry has the same content.
     * For example, with [A, P, B] where B has P's content, the result is [A, B].
     */
    @Override
    public WhisperListData getWhisperListData() {
        WhisperListData data = super.getWhisperListData();
        if (data != null && data.getListData() != null && pinnedWhisper != null) {
            if (data.getListData().getWhisper(0) != pinnedWhisper) {
                data.getListData().removeWhisper(pinnedWhisper);
                for (int i = 0; i < data.getListData().getSize(); i++) {
                    WhisperData replyData = data.getListData().getWhisper(i);
                    if (pinnedWhisper.getContent().equals(replyData.getContent())) {
                        BdLog.d("CONTENT = " + replyData.getContent());
                        return data;
                    }
                }
                data.getListData().insertWhisperData(pinnedWhisper);
            }
        }
        return data;
    }

    public int getStagId() {
        return stagId;
    }

    public String getStagName() {
        return stagName;
    }

    public void setStag(int id, String name) {
        stagId = id;
        stagName = name;
        pinnedWhisper = null;
    }
}
