/*
 * Base for probes backed by a bound Android service. start stores the executor, asks the subclass
 * for its intent and binds with BIND_AUTO_CREATE. The connection callback then runs onBind on the
 * executor. If bindService returns false the listener is told at once; exceptions thrown inside
 * start are swallowed.
 */
package cn.zenbedex.android.probe.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 服务级别的探针
 */
public abstract class ServiceProbe extends AbstractProbe {

    private ServiceConnection connection;
    /**
     * Package-private so BindListener can create a pool when start received null.
     */
    ThreadPoolExecutor executor = null;

    @Override
    public final void start(ThreadPoolExecutor executor) {
        this.executor = executor;
        try {
            Intent intent = createIntent();
            connection = new BindListener(this);
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                notifyFailure();
            }
        } catch (Throwable e) {
        }
    }

    public ServiceProbe(Context context, ProbeListener listener) {
        super(context, listener);
    }

    /**
     * Reports completion without data; the getters of the probes here then see no binding and
     * return null or false.
     */
    final void notifyFailure() {
        if (listener != null) {
            listener.onResult(this);
        }
    }

    protected abstract void onBind(IBinder binder);

    protected abstract Intent createIntent();
}
