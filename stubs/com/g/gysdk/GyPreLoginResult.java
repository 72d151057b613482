// Stand-in for the Getui one-click login SDK: the result of a pre-login (the carrier's privacy terms to show).
package com.g.gysdk;

public class GyPreLoginResult {
    private final String privacyName;
    private final String privacyUrl;

    public GyPreLoginResult(String privacyName, String privacyUrl) {
        this.privacyName = privacyName;
        this.privacyUrl = privacyUrl;
    }

    public String getPrivacyName() { return privacyName; }
    public String getPrivacyUrl() { return privacyUrl; }
}
