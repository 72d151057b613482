/*
 * Runs a ThrowingTask on a pooled thread and waits for its result, by default for at most 500 ms.
 * invoke wraps this object, as a Callable, in a FutureTask; call then delegates to the task.
 * setTask must come before invoke, or invoke returns null without running anything. shutdown stops
 * the pool.
 */
package cn.zenbedex.android.deviceid.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TimeoutExecutor
        implements ThrowingTask, Callable
{

    /**
     * When true, invoke waits at most timeoutMillis; on expiry FutureTask.get throws
     * TimeoutException and the task keeps running.
     */
    private boolean useTimeout = true;
    private long timeoutMillis = 500L;
    private final ThreadPoolExecutor executor;
    private ThrowingTask task;
    /**
     * Prefix that PrefixThreadFactory puts on every worker thread name.
     */
    String tag = decodeString("", 39);

    static
    {
        decodeString("", 72);
    }

    public TimeoutExecutor()
    {
        this(null);
    }

    private TimeoutExecutor(ThrowingTask aTask)
    {
        this(null, null);
    }

    /**
     * One core thread and a queue of one. With one task running and one waiting, a further
     * submission starts a new thread. Extra idle threads end after 10 seconds.
     */
    private TimeoutExecutor(ThrowingTask executableTask, ThreadPoolExecutor executorInstance)
    {
        this.task = executableTask;
        this.executor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue(1), new PrefixThreadFactory(this));
    }

    private static String decodeString(String encrypted, int literal)
    {
        try
        {
            int length = encrypted.length() / 2;

            final char[] array = encrypted.toCharArray();

            final byte[] array2 = new byte[length];

            for (int pos = 0; pos < length; ++pos)
            {
                array2[pos] = (byte)("".indexOf(array[pos * 2]) << 4 |
                        "".indexOf(array[1 + pos * 2])
                );
            }

            byte secret = (byte)(literal ^ 0x7E);
            array2[0] ^= 0x41;
            byte currBigXor = array2[0];

            // each byte is chained with the previous decoded byte
            for (int i = 1; i < length; ++i)
            {
                array2[i] = (byte)(currBigXor ^ array2[i] ^ secret);
                currBigXor = array2[i];
            }
            return new String(array2, "");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Returns this, so a call can be chained straight into invoke.
     */
    public final ThrowingTask setTask(ThrowingTask executableTask)
    {
        this.task = executableTask;
        return this;
    }

    /**
     * A failure inside the task reaches the caller as an ExecutionException from FutureTask.get.
     */
    @Override
    public final Object invoke()
            throws Throwable
    {
        Object obj1 = null;
        if ((task != null) && (executor != null))
        {
            FutureTask futureTask = new FutureTask<>(this);

            this.executor.execute(futureTask);
            if(useTimeout) {
                obj1 = futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } else {
                obj1 = futureTask.get();
            }
        }
        return obj1;
    }

    public final void setTag(String tag)
    {
        this.tag = tag;
    }

    /**
     * The Throwable is wrapped because Callable.call may only throw Exception; the original
     * becomes the cause's cause in the ExecutionException.
     */
    @Override
    public final Object call()
            throws Exception
    {
        try
        {
            return task.invoke();
        }
        catch (Throwable e)
        {
            throw new Exception(e);
        }
    }

    /**
     * Running tasks may finish; invoke calls made after shutdown are rejected by the pool.
     */
    public final void shutdown()
    {
        if (executor != null) {
            executor.shutdown();
        }
    }
}
