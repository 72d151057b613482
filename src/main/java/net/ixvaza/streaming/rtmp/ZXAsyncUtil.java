/*
 * Runs doInBackground on a shared cached thread pool, then posts one callback to the main looper:
 * onCancelled if the task was cancelled by then, else onPostExecute with the result.
 */
package net.ixvaza.streaming.rtmp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs a {@link BDTask} off the main thread and hands its result back on the main thread.
 */
public class ZXAsyncUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class BDTask<T> {
        /**
         * Volatile because cancel may run on the main thread while the worker and the posted
         * callback read it.
         */
        private volatile boolean cancelled;
        private Future<?> future;

        public T doInBackground() {
            return null;
        }

        public void onPostExecute(T result) {
        }

        public void onCancelled() {
        }

        public boolean isCancelled() {
            return cancelled;
        }

        /** Cancels the task; onCancelled runs on the main thread instead of onPostExecute. */
        public void cancel() {
            cancelled = true;
            if (future != null) {
                // True interrupts the worker if doInBackground is running.
                future.cancel(true);
            }
        }
    }

    public static <T> BDTask<T> execute(final BDTask<T> task) {
        task.future = EXECUTOR.submit(() -> {
            T result = null;
            try {
                if (!task.cancelled) {
                    result = task.doInBackground();
                }
            } finally {
                // Posted from finally, so if doInBackground throws, onPostExecute still runs, with
                // null.
                final T value = result;
                MAIN.post(() -> {
                    // Checked again here, so a cancel after the work finished still yields
                    // onCancelled.
                    if (task.cancelled) {
                        task.onCancelled();
                    } else {
                        task.onPostExecute(value);
                    }
                });
            }
        });
        return task;
    }
}
