/*
 * Shares one WorkerThread through synchronized static methods. Start creates a thread and blocks
 * until it is ready, but only if none exists. Stop asks the thread to exit, waits for it to end,
 * then clears the slot, so a later start builds a new one.
 */
package cn.peldarel.baobao.live.agora;

import android.content.Context;

import cn.peldarel.baobao.live.agora.model.WorkerThread;

public class AGZFmApplication {

    private static WorkerThread workerThread;
    public static synchronized void stopWorkerThread() {
	if (workerThread != null) {
	    workerThread.exit2();
		try {
			// join returns once run's Looper.loop ends, which happens after exit2 quits the looper
			// on the worker thread.
			workerThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		workerThread = null;
	}
    }
    public static synchronized WorkerThread getWorkerThread() {
		return workerThread;
    }
    public static synchronized void startWorkerThread(Context context) {
	if (workerThread == null) {
	    workerThread = new WorkerThread(context);
	    workerThread.start();
	    workerThread.waitUntilReady();
	}
     }
}
