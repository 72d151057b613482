/*
 * Callback a probe uses to report that it has finished, called on success and on bind failure
 * alike.
 */
package cn.zenbedex.android.probe.service;

public interface ProbeListener {
    void onResult(InfoSource probe);
}
