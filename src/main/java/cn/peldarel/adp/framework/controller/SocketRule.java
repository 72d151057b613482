package cn.peldarel.adp.framework.controller;

import cn.peldarel.adp.framework.message.SocketMessage;

/**
 * Rewrites a SocketMessage before it is sent; returning null drops it.
 */
public abstract class SocketRule extends MessageRule {

    public SocketRule(int cmd) {
        super(cmd);
    }

    public abstract SocketMessage process(SocketMessage message);
}
