/*
 * Wraps a WhisperData in a custom responded message under command id 2011002.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class SubmitFakeCustomMessage extends CustomResponsedMessage<WhisperData> {
    public SubmitFakeCustomMessage(WhisperData data) {
        super(2011002,data);
    }
}
