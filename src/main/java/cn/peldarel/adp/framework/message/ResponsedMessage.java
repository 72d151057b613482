package cn.peldarel.adp.framework.message;

/**
 * The answer to a message, delivered to the listeners of its command: the server's error number
 * and user text, and the message that caused it.
 */
public abstract class ResponsedMessage<T> {

    private final int cmd;
    private int error;
    private String errorString;
    private Message<?> orginalMessage;

    public ResponsedMessage(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public boolean hasError() {
        return error != 0;
    }

    public Message<?> getOrginalMessage() {
        return orginalMessage;
    }

    public void setOrginalMessage(Message<?> orginalMessage) {
        this.orginalMessage = orginalMessage;
    }
}
