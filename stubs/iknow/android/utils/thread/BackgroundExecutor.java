// Stand-in for iknow's BackgroundExecutor: runs tasks off the main thread, after their delay; tasks with the same
// serial name run one after another.
package iknow.android.utils.thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "BackgroundExecutor");
        t.setDaemon(true);
        return t;
    };
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors(), DAEMON);
    private static final Map<String, ScheduledExecutorService> SERIAL = new HashMap<>();

    private BackgroundExecutor() {
    }

    public abstract static class Task implements Runnable {
        private final String id;
        private final long delayMillis;
        private final String serial;

        /**
         * The id is only stored and returned by getId here; in the library it also lets cancelAll
         * find and cancel pending tasks with that id.
         */
        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delayMillis = delay;
            this.serial = serial;
        }

        public String getId() {
            return id;
        }

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }

    public static synchronized void execute(Task task) {
        ScheduledExecutorService executor = POOL;
        if (task.serial != null && !task.serial.isEmpty()) {
            executor = SERIAL.get(task.serial);
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor(DAEMON);
                SERIAL.put(task.serial, executor);
            }
        }
        executor.schedule(task, Math.max(0, task.delayMillis), TimeUnit.MILLISECONDS);
    }
}
