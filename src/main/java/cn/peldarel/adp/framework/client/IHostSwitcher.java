package cn.peldarel.adp.framework.client;

import cn.peldarel.adp.lib.network.http.HttpContext2;

/**
 * Moves requests to a backup host after repeated failures: switchHost rewrites a URL before it is
 * requested, onRequestDone sees every finished request.
 */
public interface IHostSwitcher {
    String switchHost(String url);

    void onRequestDone(HttpContext2 context);
}
