package cn.peldarel.adp.framework.message;

/**
 * A message sent through MessageManager: its command number selects the task that handles it and
 * the listeners that receive the answer; the tag names the sender, extra carries anything else.
 */
public abstract class Message<T> {

    private final int cmd;
    private int tag;
    private Object extra;

    public Message(int cmd) {
        this.cmd = cmd;
    }

    public Message(int cmd, int tag) {
        this.cmd = cmd;
        this.tag = tag;
    }

    public int getCmd() {
        return cmd;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
