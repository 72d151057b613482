/*
 * Callback with one method, onStop, for signalling that something has stopped.
 */
package cn.peldarel.adk.data;

public interface IGiftCallback {
    void onStop();

}
