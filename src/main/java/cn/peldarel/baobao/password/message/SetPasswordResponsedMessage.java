/*
 * Response type for password-setting requests; adds nothing to the JSON HTTP base and only passes
 * the command through.
 */
package cn.peldarel.baobao.password.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

public class SetPasswordResponsedMessage extends JsonHttpResponsedMessage {

    public SetPasswordResponsedMessage(int cmd) {
        super(cmd);
    }

}
