// Stand-in for RecyclerRefreshLayout's IRefreshStatus (com.dinuscxj.refresh): the refresh view is told the pull
// state. Shrunk names as the code overrides them: a pull to refresh, b release to refresh, c(progress, max) pull
// progress, d refreshing, e refresh complete; reset.
package com.dinuscxj.refresh;

public interface IRefreshStatus {
    void reset();

    void d();

    void a();

    void b();

    void e();

    void c(float pullDistance, float pullMaxDistance);
}
