package cn.zenbedex.android.deviceid;

/**
 * Tasks of the device collector that may fail: {@link ThrowingTask}.
 */
final class TaskRunner {
    /** One task; invoke() runs it. */
    interface ThrowingTask {
        Object invoke() throws Exception;
    }

    private TaskRunner() {
    }
}
