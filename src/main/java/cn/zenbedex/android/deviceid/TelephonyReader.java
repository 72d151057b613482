package cn.zenbedex.android.deviceid;

/**
 * Values read from the telephony service: each comes from a {@link ValueSource}.
 */
final class TelephonyReader {
    /** One telephony value; invoke() reads it. */
    interface ValueSource {
        Object invoke();
    }

    private TelephonyReader() {
    }
}
