/*
 * Callbacks for a system share: the request was sent, or it failed.
 */
package cn.peldarel.oauth.share;

public interface ISystemShare {

    void onRequest();

    void onFail();

    /**
     * No-op static defaults that take the listener instance.
     */
    final class DefaultImpls {
        public static void onRequest(ISystemShare iOpenShare) {
        }

        public static void onFail(ISystemShare iOpenShare) {
        }
    }
}
