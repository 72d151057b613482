/*
 * Wraps a PollingData payload in a CustomResponsedMessage under the fixed command id 2008002.
 */
package cn.peldarel.baobao.chat.service.message;

import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class PollingDataMessage extends CustomResponsedMessage<PollingData> {
    public PollingDataMessage(PollingData data) {
        super(2008002, data);
    }
}
