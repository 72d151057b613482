package cn.zenbedex.mobrisk;

/**
 * Receives what the risk SDK reports: the device black box once it is ready, or an error as JSON.
 */
public interface TDRiskCallback {
    void onEvent(String result);
}
