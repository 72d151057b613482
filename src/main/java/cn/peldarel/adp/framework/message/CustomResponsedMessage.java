package cn.peldarel.adp.framework.message;

/**
 * An in-process answer or event carrying data of type T.
 */
public class CustomResponsedMessage<T> extends ResponsedMessage<T> {

    private T data;

    public CustomResponsedMessage(int cmd) {
        super(cmd);
    }

    public CustomResponsedMessage(int cmd, T data) {
        super(cmd);
        this.data = data;
    }

    /** Takes the data a listener hands in after the message was dispatched without it. */
    public void decodeInBackGround(int cmd, T data) throws Exception {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
