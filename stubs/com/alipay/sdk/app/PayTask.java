// Stand-in for the Alipay SDK: com.alipay.sdk.app.PayTask (pays an order through Alipay).
// Neither Alipay nor its payment service is on this host: payV2 answers that the order was not paid
// (resultStatus 4000). Only a test may set another answer, with setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer the next payV2 calls give (null restores "not paid"). */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available on this device; the order was not paid");
        return result;
    }
}
