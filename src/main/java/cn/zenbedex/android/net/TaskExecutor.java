/*
 * Runs work on one of two shared thread pools or on a single looper thread, all owned by one
 * lazily created instance. The static methods reach that instance through InstanceHolder, whose
 * class initialisation builds the pools and an unstarted HandlerThread on first use.
 * postToHandlerThread starts the looper thread on demand and queues work there in order;
 * executeCpu and executeIo hand tasks to their pools, whose threads all come from
 * TaskThreadFactory.
 */
package cn.zenbedex.android.net;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务线程池。包含一个CPU密集型任务线程池、一个IO密集型任务线程池。
 *
 */
public final class TaskExecutor {
    /**
     * CPU密集型线程池
     */
    private final ThreadPoolExecutor cpuExecutor;
    /**
     * IO密集型线程池
     */
    private final ThreadPoolExecutor ioExecutor;
    /**
     * 按需启动的消息处理线程
     */
    private final HandlerThread handlerThread;

    static {
        decode("", 39);
    }

    /**
     * Tasks run one at a time, in posting order, on the looper thread. getLooper blocks until the
     * newly started thread has prepared its looper, so the first post waits for startup.
     */
    public static void postToHandlerThread(Runnable runnable) {
        TaskExecutor executor = InstanceHolder.INSTANCE;
        if (!executor.handlerThread.isAlive()) {
            executor.handlerThread.start();
        }
        new Handler(executor.handlerThread.getLooper()).post(runnable);
    }

    private TaskExecutor() {
        // Core size equals the processor count. Because the LinkedBlockingQueue is unbounded,
        // extra tasks wait in the queue rather than growing the pool past that size. On 4
        // processors, 10 tasks run 4 at a time while 6 wait.
        int cpuCount = Runtime.getRuntime().availableProcessors();
        cpuExecutor = new ThreadPoolExecutor(
                cpuCount, cpuCount + 3, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new TaskThreadFactory());

        new ThreadPoolExecutor(
                2, 4, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(4),
                new TaskThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());

        // A SynchronousQueue holds nothing, so each task goes to an idle thread or to a new one,
        // with no upper limit. Threads above the single core thread exit after 5000 ms idle. Three
        // tasks arriving while every thread is busy create three new threads.
        ioExecutor = new ThreadPoolExecutor(
                1, Integer.MAX_VALUE, 5000L, TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>(),
                new TaskThreadFactory());

        // The thread is created but not started here; postToHandlerThread starts it on first use.
        handlerThread = new HandlerThread(decode("", 61));
    }

    private static String decode(String str, int flags) {
        try {
            int len = str.length();
            int keyLen = len / 2;
            char[] key = str.toCharArray();
            byte[] bytes = new byte[keyLen];

            for (int i = 0; i < keyLen; i++) {

                // 高4位
                byte a = (byte) (("".indexOf(key[2 * i])) << 4);

                // 低4位
                byte b = (byte) (("".indexOf(key[2 * i + 1])));

                // 高低位合并成一个字节
                bytes[i] = (byte) (a | b);
            }

            // Mixes flags ^ 78 into each later byte after XORing the first byte with 87; each
            // output byte depends on the one before it.
            byte encryptFlag = (byte) (flags ^ 78);
            bytes[0] = (byte) (bytes[0] ^ 87);
            byte hash = bytes[0];

            for (int i = 1; i < keyLen; ++i) {
                bytes[i] = (byte) (hash ^ bytes[i] ^ encryptFlag);
                hash = bytes[i];
            }

            return new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * The first submission of any kind triggers creation of the single instance.
     */
    public static void executeCpu(Runnable runnable) {
        InstanceHolder.INSTANCE.cpuExecutor.execute(runnable);
    }

    public static void executeIo(Runnable runnable) {
        InstanceHolder.INSTANCE.ioExecutor.execute(runnable);
    }

    /**
     * 单例获取静态内部类
     */
    static final class InstanceHolder {
        /**
         * The JVM initialises this holder once, on first access, which yields one thread-safe
         * instance without locking.
         */
        static final TaskExecutor INSTANCE = new TaskExecutor();
    }

    public static final class TaskThreadFactory implements ThreadFactory {

        // 此处解码不使用 flags
        private static String decode(String str, int flags) {
            try {
                int len = str.length();
                int keyLen = len / 2;
                char[] key = str.toCharArray();
                byte[] bytes = new byte[keyLen];

                for (int i = 0; i < keyLen; i++) {

                    // 高4位
                    byte a = (byte) (("".indexOf(key[2 * i])) << 4);

                    // 低4位
                    byte b = (byte) (("".indexOf(key[2 * i + 1])));

                    // 高低位合并成一个字节
                    bytes[i] = (byte) (a | b);
                }

                // Like the helper in TlsSocketFactory, this uses the fixed constants 17 and 56
                // instead of a flag-derived value.
                bytes[0] = (byte) (bytes[0] ^ 17);
                byte hash = bytes[0];

                for (int i = 1; i < keyLen; ++i) {
                    bytes[i] = (byte) (hash ^ bytes[i] ^ 56);
                    hash = bytes[i];
                }

                return new String(bytes, "");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // Every thread from any pool gets the same decoded name, so thread names do not tell
            // threads or pools apart.
            thread.setName(decode("", 34));
            return thread;
        }
    }

}
