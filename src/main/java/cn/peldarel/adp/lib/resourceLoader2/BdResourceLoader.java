/*
 * Process-wide loader that routes each request to the proc registered for its type. A memory hit
 * returns at once; a miss becomes one task per key, run on a two-thread pool, whose result is
 * posted on the main thread to every callback gathered for that key. The loader's own monitor
 * guards procs, the running map's monitor guards tasks and their waiting lists, and that second
 * lock decides whether a task is delivered or cancelled.
 */
package cn.peldarel.adp.lib.resourceLoader2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads resources (voices, ...) by key through the proc registered for their type: an entry in
 * memory is returned at once; otherwise the key is loaded from local storage or the network in the
 * background and handed to the callback on the main thread. One request per key runs at a time.
 */
public class BdResourceLoader {

    private static final BdResourceLoader instance = new BdResourceLoader();

    private final SparseArray<BdResourceLoaderProc> procs = new SparseArray<>();
    /**
     * Holds a key from scheduling until its task delivers or is cancelled, which is what lets
     * later requests join it.
     */
    private final Map<String, BdResourceLoaderTask> running = new HashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BdResourceLoader getInstance() {
        return instance;
    }

    public synchronized void registerProc(int type, BdResourceLoaderProc proc) {
        procs.put(type, proc);
    }

    /**
     * The resource if it is in memory; else null, and the callback gets it once loaded.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object loadResource(String key, int type, BdResourceCallback callback, Context context,
                               BdResourceLoaderExtraInfo extraInfo) {
        BdResourceLoaderProc proc;
        synchronized (this) {
            proc = procs.get(type);
        }
        if (proc == null || key == null) {
            return null;
        }
        // The memory check runs on the calling thread, outside the running lock, and a hit never
        // calls the callback.
        Object cached = proc.getFromMemory(key, extraInfo);
        if (cached != null) {
            return cached;
        }
        BdResourceLoaderTask task;
        synchronized (running) {
            // A request for a key already loading joins that task. Only its callback is kept, so
            // its type and extraInfo go unused, and it later receives the first request's
            // extraInfo.
            if (running.containsKey(key)) {
                if (callback != null) {
                    running.get(key).waiting.add((BdResourceCallback<Object>) callback);
                }
                return null;
            }
            task = new BdResourceLoaderTask(key, proc, callback, context, extraInfo);
            running.put(key, task);
        }
        executor.execute(task);
        return null;
    }

    /**
     * Cancels the running request for key; its callback hears onCancelled instead of onLoaded.
     */
    public void cancelLoad(String key, Context context) {
        BdResourceLoaderTask task;
        synchronized (running) {
            // Because the task is removed under the lock first, its run finds itself gone and
            // delivers nothing, and a new request for the key starts a fresh task.
            task = running.remove(key);
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * One background request.
     */
    public class BdResourceLoaderTask implements Runnable {
        private final String key;
        private final BdResourceLoaderProc proc;
        private final BdResourceCallback<Object> callback;
        private final BdResourceLoaderExtraInfo extraInfo;
        /**
         * Callbacks of later requests for the same key; read and written only while holding the
         * running map's monitor.
         */
        private final List<BdResourceCallback<Object>> waiting = new ArrayList<>();
        /**
         * Volatile because it is set on the cancelling thread and read on the pool thread.
         */
        private volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        BdResourceLoaderTask(String key, BdResourceLoaderProc proc, BdResourceCallback<?> callback,
                             Context context, BdResourceLoaderExtraInfo extraInfo) {
            this.key = key;
            this.proc = proc;
            this.callback = (BdResourceCallback<Object>) callback;
            this.extraInfo = extraInfo;
        }

        public BdResourceLoaderExtraInfo getExtraInfo() {
            return extraInfo;
        }

        void cancel() {
            cancelled = true;
            final List<BdResourceCallback<Object>> all;
            synchronized (running) {
                all = new ArrayList<>(waiting);
            }
            if (callback != null) {
                all.add(0, callback);
            }
            if (!all.isEmpty()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (BdResourceCallback<Object> cb : all) {
                            cb.onCancelled(key, extraInfo);
                        }
                    }
                });
            }
        }

        @Override
        public void run() {
            Object resource = null;
            try {
                resource = proc.getFromLocal(key, this);
                // A cancellation noticed here skips the network step; one that comes later still
                // lets the load finish, but its result is dropped.
                if (resource == null && !cancelled) {
                    resource = proc.getFromRemote(key, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final List<BdResourceCallback<Object>> all;
            synchronized (running) {
                // Another task, or none, under the key means this one was cancelled through
                // cancelLoad. Returning keeps it from removing a newer task or delivering after
                // onCancelled.
                if (running.get(key) != this) {
                    return;
                }
                running.remove(key);
                all = new ArrayList<>(waiting);
            }
            if (callback != null) {
                all.add(0, callback);
            }
            if (cancelled || all.isEmpty()) {
                return;
            }
            final Object result = resource;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BdResourceCallback<Object> cb : all) {
                        cb.onLoaded(result, key, extraInfo);
                    }
                }
            });
        }
    }
}
