package cn.peldarel.werewolf.live.model;

import cn.peldarel.devlib.DevLibInterface;

/**
 * Holds the one WorkerThread of the game's voice/video channel, made on first use.
 */
public class WorkerThreadHolder {

    private static WorkerThread workerThread;

    public static synchronized WorkerThread getWorkerThread() {
        if (workerThread == null) {
            workerThread = new WorkerThread(DevLibInterface.getContext());
        }
        return workerThread;
    }
}
