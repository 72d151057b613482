package cn.peldarel.adp.lib.asyncTask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work with a result delivered on the main thread: onPreExecute on the caller's thread,
 * doInBackground on a worker thread, then onPostExecute on the main thread unless the task was
 * cancelled. Tasks share a small pool; a task set to execute immediately or by itself gets its
 * own thread.
 */
public abstract class BdAsyncTask<Params, Progress, Result> {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(4);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile boolean cancelled;
    private int tag;
    private boolean immediatelyExecut;
    private boolean selfExecute;

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Runs the task on its own thread instead of waiting for a pool thread.
     */
    public void setImmediatelyExecut(boolean immediately) {
        this.immediatelyExecut = immediately;
    }

    /**
     * Runs the task on its own thread instead of the shared pool.
     */
    public void setSelfExecute(boolean selfExecute) {
        this.selfExecute = selfExecute;
    }

    @SafeVarargs
    public final BdAsyncTask<Params, Progress, Result> execute(final Params... params) {
        onPreExecute();
        Runnable work = new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                final Result result = doInBackground(params);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) {
                            onPostExecute(result);
                        }
                    }
                });
            }
        };
        if (immediatelyExecut || selfExecute) {
            new Thread(work, getClass().getSimpleName()).start();
        } else {
            POOL.execute(work);
        }
        return this;
    }

    /**
     * Stops the result from being delivered; a running doInBackground is not interrupted.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Like cancel(); a running doInBackground is not interrupted either way.
     */
    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
