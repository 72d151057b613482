/*
 * Receives the binding callback for a ServiceProbe and moves the bind handling off the callback
 * thread onto the probe's executor. If start was given a null executor, a scheduled pool sized to
 * the processor count is created on the first connection and kept on the probe.
 */
package cn.zenbedex.android.probe.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 服务绑定监听
 */
final class BindListener implements ServiceConnection {

    final ServiceProbe owner;

    BindListener(ServiceProbe probe) {
        owner = probe;
    }

    /**
     * Disconnection is ignored; the probe keeps the interface it stored in onBind.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {

        if (owner.executor == null) {
            owner.executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
        }
        // The task carries this listener so it can reach the probe through owner.
        owner.executor.submit(new ConnectedTask(this, name, binder));
    }
}
