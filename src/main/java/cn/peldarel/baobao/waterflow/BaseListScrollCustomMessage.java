/*
 * A payload-free custom responded message that always uses command id 2012001.
 */
package cn.peldarel.baobao.waterflow;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class BaseListScrollCustomMessage extends CustomResponsedMessage {
    public BaseListScrollCustomMessage() {
        super(2012001);
    }
}
