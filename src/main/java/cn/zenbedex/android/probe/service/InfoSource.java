/*
 * Common surface of every probe: start begins collection, and the getters read results once the
 * listener has been told.
 */
package cn.zenbedex.android.probe.service;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 探针能力统一接口
 */
public interface InfoSource {
    /**
     * Service-backed probes keep the executor for bind handling; the keyguard probe ignores it.
     */
    void start(ThreadPoolExecutor executor);
    String getToken();
    boolean isAvailable();
    String getAdId();
    String getExtra();
    String getVersion();
    String getBuild();
    String getReport();
}
