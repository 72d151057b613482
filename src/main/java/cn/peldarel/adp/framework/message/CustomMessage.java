package cn.peldarel.adp.framework.message;

/**
 * An in-process message: the CustomMessageTask registered for its command runs with its data.
 */
public class CustomMessage<T> extends Message<T> {

    private T data;

    public CustomMessage(int cmd) {
        super(cmd);
    }

    public CustomMessage(int cmd, T data) {
        super(cmd);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
