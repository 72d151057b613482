/*
 * Custom message with an Object payload; adds nothing to the base and only passes the command
 * through.
 */
package cn.peldarel.baobao.password.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class ShouldCloseMessage extends CustomResponsedMessage<Object> {

    public ShouldCloseMessage(int cmd) {
        super(cmd);
    }

}
