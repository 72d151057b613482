/*
 * Wraps ShadowData as a custom response message under command 2013001, the command
 * ShadowAssistantActivity's apply listener is registered for.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.shadow.data.ShadowData;

public class ShadowApplyCustomMessage extends CustomResponsedMessage<ShadowData> {


    public ShadowApplyCustomMessage(ShadowData data) {
        super(2013001, data);
    }

}
