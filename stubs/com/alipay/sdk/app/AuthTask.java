// Stand-in for the Alipay SDK: com.alipay.sdk.app.AuthTask (authorises through Alipay).
// Neither Alipay nor its service is on this host: authV2 answers not authorised (resultStatus 4000,
// no auth code). Only a test may set another answer, with setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> testResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer the next authV2 calls give (null restores "not authorised"). */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean showLoading) {
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available on this device; not authorised");
        return result;
    }
}
