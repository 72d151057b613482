/*
 * Runs a probe's onBind on the executor with the binder from the connection callback. If onBind
 * throws, the listener is still notified through notifyFailure, so a failed bind still produces a
 * result.
 */
package cn.zenbedex.android.probe.service;

import android.content.ComponentName;
import android.os.IBinder;

final class ConnectedTask implements Runnable {
    private BindListener owner;
    private ComponentName name;
    private IBinder binder;

    ConnectedTask(BindListener owner, ComponentName name, IBinder binder) {
        this.owner = owner;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public final void run() {
        try {
            owner.owner.onBind(binder);
        } catch (Throwable e) {
            if (owner.owner.listener != null) {
                owner.owner.notifyFailure();
            }
        }
    }
}
