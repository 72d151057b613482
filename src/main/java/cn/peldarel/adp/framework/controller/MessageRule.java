package cn.peldarel.adp.framework.controller;

/**
 * A rule applied to outgoing messages of one command (0: every command), by priority, highest
 * first.
 */
public abstract class MessageRule {

    private final int cmd;
    private int priority;

    public MessageRule(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    boolean appliesTo(int messageCmd) {
        return cmd == 0 || cmd == messageCmd;
    }
}
