/*
 * Response message that carries a Long payload under a command id chosen by the caller.
 */
package cn.peldarel.baobao.newgame.random.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class RandomDareArrivedMessage extends CustomResponsedMessage<Long> {

    public RandomDareArrivedMessage(int cmdId, Long data) {
        super(cmdId, data);
    }
}
