package cn.peldarel.baobao.verification.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

/**
 * Reply to a captcha answer; only its error state matters.
 */
public class veriCheckResponsedMessage extends JsonHttpResponsedMessage {

    public veriCheckResponsedMessage(int cmd) {
        super(cmd);
    }
}
