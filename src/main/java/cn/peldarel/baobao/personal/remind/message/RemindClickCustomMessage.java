/*
 * Carries a WhisperData as the payload of a custom response message under fixed command id
 * 2010001.
 */
package cn.peldarel.baobao.personal.remind.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adk.data.WhisperData;

public class RemindClickCustomMessage extends
		CustomResponsedMessage<WhisperData> {
	public RemindClickCustomMessage(WhisperData whisper) {
		super(2010001, whisper);
	}
}
