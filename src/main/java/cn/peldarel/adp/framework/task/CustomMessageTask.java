package cn.peldarel.adp.framework.task;

import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

/**
 * Runs in-process work for the CustomMessages of one command: on the sender's thread
 * (SYNCHRONIZED, the default) or in the background (ASYNCHRONIZED). A non-null result is
 * dispatched to the command's listeners on the main thread.
 */
public class CustomMessageTask extends MessageTask {

    public enum TASK_TYPE {
        SYNCHRONIZED, ASYNCHRONIZED
    }

    public interface CustomRunnable<T> {
        CustomResponsedMessage<?> run(CustomMessage<T> message);
    }

    private final CustomRunnable<?> runnable;
    private TASK_TYPE type = TASK_TYPE.SYNCHRONIZED;

    public CustomMessageTask(int cmd, CustomRunnable<?> runnable) {
        super(cmd);
        this.runnable = runnable;
    }

    public CustomRunnable<?> getRunnable() {
        return runnable;
    }

    public TASK_TYPE getType() {
        return type;
    }

    public void setType(TASK_TYPE type) {
        this.type = type;
    }
}
