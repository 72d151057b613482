/*
 * Wraps a WhisperData in a response built locally under the fixed command 2011002, with no HTTP
 * request behind it.
 */
package cn.peldarel.baobao.submit.message;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class SubmitFakeCustomMessage extends CustomResponsedMessage<WhisperData> {


    public SubmitFakeCustomMessage(WhisperData data) {
        super(2011002, data);
    }

}
