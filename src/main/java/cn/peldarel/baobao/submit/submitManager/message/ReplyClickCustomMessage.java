/*
 * Custom response message that wraps a WhisperData and always carries the fixed command id
 * 2011001, passed to the base constructor.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adk.data.WhisperData;

public class ReplyClickCustomMessage extends CustomResponsedMessage<WhisperData> {

    public ReplyClickCustomMessage(WhisperData data) {
            super(2011001, data);

    }

}
