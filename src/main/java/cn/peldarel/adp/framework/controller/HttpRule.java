package cn.peldarel.adp.framework.controller;

import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;

/**
 * Rewrites an HttpMessage before it is sent (adds parameters, ...); returning null drops it.
 */
public abstract class HttpRule extends MessageRule {

    public HttpRule(int cmd) {
        super(cmd);
    }

    public abstract HttpMessage process(HttpMessage message, HttpMessageTask task);
}
