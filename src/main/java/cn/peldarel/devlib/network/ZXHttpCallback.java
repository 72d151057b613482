package cn.peldarel.devlib.network;

/**
 * Receives the answer of a request on the main thread.
 */
public interface ZXHttpCallback<T> {
    void onResponse(ZXHttpResponse<T> response);
}
