/*
 * Defines a custom response message with the fixed id 2004001 and no payload.
 */
package cn.peldarel.baobao.waterflow.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class HomeUserGuideCustomMessage extends CustomResponsedMessage<String> {
    public HomeUserGuideCustomMessage() {
        super(2004001, null);
    }
}
