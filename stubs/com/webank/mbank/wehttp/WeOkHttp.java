// Stand-in for the WeBank face-verify SDK: com.webank.mbank.wehttp.WeOkHttp (the SDK's HTTP client to the WeBank verification server).
package com.webank.mbank.wehttp;

public class WeOkHttp {
    private final String baseUrl;

    public WeOkHttp(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
