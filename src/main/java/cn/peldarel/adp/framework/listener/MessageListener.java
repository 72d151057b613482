package cn.peldarel.adp.framework.listener;

/**
 * Receives the answers for one command (cmd 0: none until registered under a command). Listeners
 * of a command run by priority, highest first; the tag names the owner so all its listeners can be
 * removed at once.
 */
public abstract class MessageListener<T> {

    private int cmd;
    private int tag;
    private int priority;

    public MessageListener(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public abstract void onMessage(T message);
}
