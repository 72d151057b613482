package cn.peldarel.adk.base.rule;

import cn.peldarel.adp.framework.controller.HttpRule;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;

/**
 * The rule of an HTTP command that goes out as built: it hands the message on unchanged.
 */
public class HttpMessageRule extends HttpRule {

    public HttpMessageRule(int cmd) {
        super(cmd);
    }

    @Override
    public HttpMessage process(HttpMessage message, HttpMessageTask task) {
        return message;
    }
}
